/*
 * Converts an expense's status details between ExpenseStatusDetailsDTO and ExpenseStatusDetails in
 * both directions. The status is copied as is. Every account involved goes through the one
 * injected AccountDtoConverter, whether it sits in the lists of potential approvers or controllers
 * or is the single approver, rejector, controller or exporter.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.db.models.ExpenseStatusDetailsDTO
import com.quaveno.data.models.expensestatus.ExpenseStatusDetails

import javax.inject.Inject

class ExpenseStatusDetailsDtoConverter @Inject constructor(
    private val accountDtoConverter: AccountDtoConverter
) : DtoConverter<ExpenseStatusDetailsDTO, ExpenseStatusDetails> {

    /**
     * A null list or account stays null and is never passed to the account converter. An empty
     * list gives an empty list, and a list of three accounts gives three converted accounts in the
     * same order. toDto below follows the same rules.
     */
    override fun toDomain(dto: ExpenseStatusDetailsDTO) = ExpenseStatusDetails(
        status = dto.status,
        potentialApprovers = dto.potentialApprovers?.map { accountDtoConverter.toDomain(it) },
        potentialControllers = dto.potentialControllers?.map { accountDtoConverter.toDomain(it) },
        approver = dto.approver?.let { accountDtoConverter.toDomain(it) },
        rejector = dto.rejector?.let { accountDtoConverter.toDomain(it) },
        controller = dto.controller?.let { accountDtoConverter.toDomain(it) },
        exporter = dto.exporter?.let { accountDtoConverter.toDomain(it) }
    )

    override fun toDto(domainModel: ExpenseStatusDetails) = ExpenseStatusDetailsDTO(
        status = domainModel.status,
        potentialApprovers = domainModel.potentialApprovers?.map { accountDtoConverter.toDto(it) },
        potentialControllers = domainModel.potentialControllers?.map { accountDtoConverter.toDto(it) },
        approver = domainModel.approver?.let { accountDtoConverter.toDto(it) },
        rejector = domainModel.rejector?.let { accountDtoConverter.toDto(it) },
        controller = domainModel.controller?.let { accountDtoConverter.toDto(it) },
        exporter = domainModel.exporter?.let { accountDtoConverter.toDto(it) }
    )
}
