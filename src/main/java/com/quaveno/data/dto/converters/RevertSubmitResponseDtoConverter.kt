package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.RevertSubmitResponse
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject

/**
 * The response only wraps an expense, so conversion delegates to ExpenseDtoConverter and unwraps
 * or wraps the result.
 */
class RevertSubmitResponseDtoConverter @Inject constructor(
    private val expenseDtoConverter: ExpenseDtoConverter
) : DtoConverter<RevertSubmitResponse, Expense> {

    override fun toDomain(dto: RevertSubmitResponse) = expenseDtoConverter.toDomain(dto.expense)

    override fun toDto(domainModel: Expense) = RevertSubmitResponse(expenseDtoConverter.toDto(domainModel))
}
