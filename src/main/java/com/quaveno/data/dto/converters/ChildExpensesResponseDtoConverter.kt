/*
 * Converts a list of child expenses together with their parent expense, using ExpenseDtoConverter
 * for every item in both directions.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.ChildExpensesResponse
import com.quaveno.data.models.responses.ChildExpensesResult
import javax.inject.Inject

class ChildExpensesResponseDtoConverter @Inject constructor(
    private val expenseDtoConverter: ExpenseDtoConverter
) : DtoConverter<ChildExpensesResponse, ChildExpensesResult> {

    /**
     * The expenses keep their list order through map, and an empty list gives an empty list. The
     * parent is converted on its own.
     */
    override fun toDomain(dto: ChildExpensesResponse): ChildExpensesResult {
        return ChildExpensesResult(
            expenses = dto.expenses.map { expenseDtoConverter.toDomain(it) },
            parent = expenseDtoConverter.toDomain(dto.parent)
        )
    }

    override fun toDto(domainModel: ChildExpensesResult): ChildExpensesResponse {
        return ChildExpensesResponse(
            expenses = domainModel.expenses.map { expenseDtoConverter.toDto(it) },
            parent = expenseDtoConverter.toDto(domainModel.parent)
        )
    }
}
