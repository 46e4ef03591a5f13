/*
 * Turns the server's reply to creating an expense into either a domain Expense or a thrown
 * CreateExpenseException that carries the error details.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.exceptions.CreateExpenseException
import com.quaveno.data.dto.models.CreateExpenseErrorResponse
import com.quaveno.data.dto.models.CreateExpenseResponse
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject

class CreateExpenseResponseDtoConverter @Inject constructor(
    private val expenseDtoConverter: ExpenseDtoConverter
) : DtoConverter<CreateExpenseResponse, Expense> {

    /**
     * Success requires both errorCode 0 and a non-null expense. Code 0 without an expense goes to
     * the error branch, as does any other code, and the exception still carries any expense that
     * came back.
     */
    override fun toDomain(dto: CreateExpenseResponse): Expense {
        // Handle the case where the expense is returned in the success response
        if (dto.errorCode == 0 && dto.expense != null) {
            return expenseDtoConverter.toDomain(dto.expense)
        } else {
            // Construct a CreateExpenseErrorResponse and throw a CreateExpenseException
            val errorResponse = CreateExpenseErrorResponse(
                receiptId = dto.receiptId,
                expense = dto.expense?.let { expenseDtoConverter.toDomain(it) },
                errorCode = dto.errorCode
            )
            throw CreateExpenseException(errorResponse)
        }
    }

    /**
     * Only expense is set, so the other response fields take the defaults that
     * CreateExpenseResponse declares.
     */
    override fun toDto(domainModel: Expense): CreateExpenseResponse {
        return CreateExpenseResponse(
            expense = expenseDtoConverter.toDto(domainModel)  // Convert domain Expense to DTO
        )
    }
}
