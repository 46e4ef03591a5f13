/*
 * Translates expenses in both directions between the transfer shape ExpenseDTO and the domain
 * Expense. Scalar fields are copied one to one, while payment, per diem, mileage, folder, account,
 * parent, total, bookings and receipt candidates go to the injected converters. The two methods
 * mirror each other field for field, several under different names, so a field added to one side
 * must be mapped in both methods to survive a round trip. The class keeps no state beyond its
 * converters, so the methods can be called in any order.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.ExpenseDTO
import com.quaveno.data.models.originatorsummary.Expense

import javax.inject.Inject

/**
 * Each injected converter handles one nested type, and the booking converter serves both the
 * single total and every entry of the bookings list.
 */
class ExpenseDtoConverter @Inject constructor(
    private val expenseParentDtoConverter: ExpenseParentDtoConverter,
    private val paymentDtoConverter: PaymentDtoConverter,
    private val perDiemDtoConverter: PerDiemDtoConverter,
    private val mileageDtoConverter: MileageDtoConverter,
    private val folderDtoConverter: FolderDtoConverter,
    private val accountDtoConverter: AccountDtoConverter,
    private val bookingDtoConverter: BookingDtoConverter,
    private val remoteReceiptDtoConverter: RemoteReceiptDtoConverter
) : DtoConverter<ExpenseDTO, Expense> {

    /**
     * Optional nested parts go through ?.let, so a null in the DTO stays null in the Expense and
     * never reaches a converter. The total is handed to the booking converter with no null check.
     * A null bookings list stays null; otherwise each entry is converted in order. Renamed pairs
     * include originatorStatus to expenseState and totalGross to totalGrossIncludingChildren.
     * removeCustomKeys and custom are copied into new mutable collections, so edits to them on the
     * Expense leave the DTO's collections unchanged.
     */
    override fun toDomain(dto: ExpenseDTO) = Expense(
        id = dto.id,
        type = dto.type,
        status = dto.status,
        expenseState = dto.originatorStatus,
        payment = dto.payment?.let { paymentDtoConverter.toDomain(it) },
        perDiem = dto.perDiem?.let { perDiemDtoConverter.toDomain(it) },
        mileage = dto.mileage?.let { mileageDtoConverter.toDomain(it) },
        folder = dto.folder?.let { folderDtoConverter.toDomain(it) },
        account = dto.account?.let { accountDtoConverter.toDomain(it) },
        totalGrossIncludingChildren = dto.totalGross,
        settlementGross = dto.settlementGross,
        reimbursableGross = dto.reimbursableGross,
        isReimbursable = dto.reimbursable,
        originatorOrder = dto.originatorOrder,
        lastOperationComment = dto.lastOperationComment,
        lastOperationAccountName = dto.lastOperationAccountName,
        parentId = dto.parentId,
        parent = dto.parent?.let { expenseParentDtoConverter.toDomain(it) },
        isRemoveParentId = dto.removeParentId,
        total = bookingDtoConverter.toDomain(dto.total),
        bookings = dto.bookings?.map { bookingDtoConverter.toDomain(it) },
        isDeletableByOriginator = dto.originatorCanDelete,
        canOriginatorRevertSubmit = dto.originatorCanRevertSubmit,
        canBePartOfContainer = dto.canBePartOfContainer,
        effectiveFromDate = dto.effectiveFromDate,
        submitWarning = dto.submitWarning,
        removeCustomKeys = dto.removeCustomKeys.toMutableSet(),
        custom = dto.custom.toMutableMap(),
        receiptCandidates = dto.receiptCandidates?.let { remoteReceiptDtoConverter.toDomain(it) },
        canSelectSupplier = dto.canSelectSupplier,
        purpose = dto.purpose
    )

    override fun toDto(domainModel: Expense) = ExpenseDTO(
        id = domainModel.id,
        type = domainModel.type,
        status = domainModel.status,
        originatorStatus = domainModel.expenseState,
        payment = domainModel.payment?.let { paymentDtoConverter.toDto(it) },
        perDiem = domainModel.perDiem?.let { perDiemDtoConverter.toDto(it) },
        mileage = domainModel.mileage?.let { mileageDtoConverter.toDto(it) },
        folder = domainModel.folder?.let { folderDtoConverter.toDto(it) },
        account = domainModel.account?.let { accountDtoConverter.toDto(it) },
        totalGross = domainModel.totalGrossIncludingChildren,
        settlementGross = domainModel.settlementGross,
        reimbursableGross = domainModel.reimbursableGross,
        reimbursable = domainModel.isReimbursable,
        originatorOrder = domainModel.originatorOrder,
        lastOperationComment = domainModel.lastOperationComment,
        lastOperationAccountName = domainModel.lastOperationAccountName,
        parentId = domainModel.parentId,
        parent = domainModel.parent?.let { expenseParentDtoConverter.toDto(it) },
        removeParentId = domainModel.isRemoveParentId,
        total = bookingDtoConverter.toDto(domainModel.total),
        bookings = domainModel.bookings?.map { bookingDtoConverter.toDto(it) },
        originatorCanDelete = domainModel.isDeletableByOriginator,
        originatorCanRevertSubmit = domainModel.canOriginatorRevertSubmit,
        canBePartOfContainer = domainModel.canBePartOfContainer,
        effectiveFromDate = domainModel.effectiveFromDate,
        submitWarning = domainModel.submitWarning,
        removeCustomKeys = domainModel.removeCustomKeys,
        custom = domainModel.custom,
        receiptCandidates = domainModel.receiptCandidates?.let { remoteReceiptDtoConverter.toDto(it) },
        canSelectSupplier = domainModel.canSelectSupplier,
        purpose = domainModel.purpose
    )
}
