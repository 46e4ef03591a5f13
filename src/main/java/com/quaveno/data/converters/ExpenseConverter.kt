/*
 * Maps expense records between the cached database form and the domain model in both directions by
 * giving Converter two lambdas. The first lambda builds an Expense from a CachedExpense, and the
 * second builds a CachedExpense from an Expense. Money, category, receipt and per-diem values pass
 * through the injected converters, with convertFromFirst and convertFromSecond used in opposite
 * directions. Fields common to every type are copied one by one. The type string then chooses
 * whether the payment, mileage or trip/folder block is filled. The Booking's category, net, VAT
 * and VAT rate are stored inside the cached payment data, so they survive a round trip only for
 * PAYMENT expenses.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.AttendeeData
import com.quaveno.data.db.models.CachedCostCenter
import com.quaveno.data.db.models.CachedCostUnit
import com.quaveno.data.db.models.CachedExpense
import com.quaveno.data.db.models.FolderData
import com.quaveno.data.db.models.MileageData
import com.quaveno.data.db.models.PaymentData
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.originatorsummary.Attendee
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Folder
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.data.models.originatorsummary.Payment
import javax.inject.Inject

/**
 * The class holds no state of its own; the injected converters are captured only by the two
 * mapping lambdas.
 */
class ExpenseConverter @Inject constructor(
    moneyConverter: MoneyConverter,
    perDiemConverter: PerDiemConverter,
    categoryConverter: CategoryConverter,
    receiptConverter: RemoteReceiptConverter
) : Converter<CachedExpense, Expense>(
    { cachedExpense ->
        val category = cachedExpense.paymentData?.category?.let { categoryConverter.convertFromFirst(it) }
        /**
         * Cost unit and cost center are rebuilt field by field. The writer reads the cost unit's
         * flag through isDisabled but the cost center's through disabled.
         */
        val costUnit = cachedExpense.costUnit?.let { CostUnit(it.id, it.name, it.disabled) }
        val costCenter = cachedExpense.costCenter?.let{ CostCenter(it.id, it.name, it.disabled) }
        /**
         * The booking's gross is the total that excludes children. The writer stores total.gross
         * back into this same column, so the two directions line up.
         */
        val total = cachedExpense.totalGrossExcludingChildren?.let { moneyConverter.convertFromSecond(it) }
        /**
         * Net, VAT and VAT rate are read from paymentData, so they are null whenever paymentData
         * is null. The writer fills paymentData only in the PAYMENT branch.
         */
        val net = cachedExpense.paymentData?.net?.let { moneyConverter.convertFromSecond(it) }
        val vat = cachedExpense.paymentData?.vat?.let { moneyConverter.convertFromSecond(it) }
        val vatRate = cachedExpense.paymentData?.vatRate
        Expense(
            total = Booking(
                costUnit = costUnit,
                costCenter = costCenter,
                category = category,
                gross = total,
                net = net,
                vat = vat,
                vatRate = vatRate
            )
        ).apply expense@{
            // The cached row keeps the server id in remoteId and the local draft id in id. The
            // domain model names these id and draftId, and the writer maps them back the same way.
            id = cachedExpense.remoteId
            type = cachedExpense.type
            draftId = cachedExpense.id
            // A null purpose becomes an empty string, so a row later saved from this model stores
            // an empty string rather than null.
            purpose = cachedExpense.purpose ?: ""
            isReimbursable = cachedExpense.isReimbursable
            originatorOrder = cachedExpense.originatorOrder
            totalGrossIncludingChildren = cachedExpense.totalGrossIncludingChildren?.let(moneyConverter::convertFromSecond)
            settlementGross = cachedExpense.settlementGross?.let(moneyConverter::convertFromSecond)
            reimbursableGross = cachedExpense.reimbursableGross?.let(moneyConverter::convertFromSecond)
            lastOperationComment = cachedExpense.lastOperationComment
            lastOperationAccountName = cachedExpense.lastOperationAccountName
            isSynced = cachedExpense.isSynced
            isSeen = cachedExpense.isSeen
            // A row with no state reads as OPEN; the writer stores whatever expenseState the model
            // holds.
            expenseState = cachedExpense.expenseState ?: "OPEN"
            parentId = cachedExpense.parentId
            status = cachedExpense.status
            isDeletableByOriginator = cachedExpense.isDeletableByOriginator
            canOriginatorRevertSubmit = cachedExpense.canOriginatorRevertSubmit
            canBePartOfContainer = cachedExpense.canBePartOfContainer
            effectiveFromDate = cachedExpense.effectiveFromDate
            submitWarning = cachedExpense.submitWarning
            // toMutableMap builds a new map, so edits to the model's custom fields do not touch
            // the map held by the cached row.
            custom = cachedExpense.custom.toMutableMap()
            canSelectSupplier = cachedExpense.canSelectSupplier
            // Only PAYMENT, MILEAGE, TRIP and FOLDER fill a type-specific block. Any other type,
            // including null, leaves payment, mileage, perDiem and folder unset here.
            when (cachedExpense.type) {
                "PAYMENT" -> {
                    payment = Payment().apply {
                        attendees = cachedExpense.paymentData?.attendees?.map { Attendee(it.name) }
                        // A missing receipt list becomes an empty ArrayList that callers can add
                        // to; on write the list is stored as is.
                        myReceipts = cachedExpense.paymentData?.myReceipts?.toMutableList() ?: arrayListOf()
                        receipts = cachedExpense.paymentData?.remoteReceipts?.map {
                            receiptConverter.convertFromFirst(
                                it
                            )
                        }
                        // Receipt candidates belong to the expense, not the payment
                        this@expense.receiptCandidates = cachedExpense.paymentData?.receiptCandidates?.map{
                            receiptConverter.convertFromFirst(
                                it
                            )
                        }
                        merchantName = cachedExpense.paymentData?.merchantName
                        invoiceDate = cachedExpense.paymentData?.invoiceDate
                        // Null reads as false, which matches the writer's == true test, so a null
                        // flag is saved back as false.
                        hasExternalAttendees = cachedExpense.paymentData?.hasExternalAttendees ?: false
                        // Only the CREDIT_CARD instrument type is mapped. A stored scheme string
                        // that matches no constant name makes valueOf throw
                        // IllegalArgumentException.
                        instrument = cachedExpense.paymentData?.instrument?.let {
                            when (it.type) {
                                PaymentData.InstrumentType.CREDIT_CARD -> Payment.Instrument.CreditCard(
                                    scheme = it.ccScheme?.let(Payment.Instrument.CreditCard.Scheme::valueOf),
                                    last4Digits = it.ccLast4Digits
                                )
                            }
                        }
                        supplier = cachedExpense.paymentData?.supplier
                    }
                    // Bookings belong to the expense rather than the payment, but they are still
                    // stored inside paymentData.
                    bookings = cachedExpense.paymentData?.bookings
                }
                "MILEAGE" -> {
                    // A MILEAGE row whose mileage data or distance unit is null reads as no
                    // mileage. The writer below still stores mileage data when the model has none.
                    mileage = cachedExpense.mileageData?.let { data ->
                        data.distanceUnit?.let { unit ->
                            Mileage(
                                origin = data.origin,
                                destination = data.destination,
                                outboundDate = data.outboundDate,
                                inboundDate = data.inboundDate,
                                distance = data.distance,
                                distanceUnit = unit,
                                vehicleType = data.vehicleType
                            )
                        }
                    }
                }
                "TRIP", "FOLDER" -> {
                    // TRIP and FOLDER share this branch. A Folder is always created; with no
                    // folderData it holds count 0 and a null settlementGrossSum.
                    perDiem = cachedExpense.perDiemData?.let { perDiemConverter.convertFromFirst(it) }
                    folder = Folder().apply {
                        count = cachedExpense.folderData?.count ?: 0
                        settlementGrossSum = cachedExpense.folderData?.settlementGrossSum
                            ?.let { moneyConverter.convertFromSecond(it) }
                    }
                }
            }
        }
    },
    { expense ->
        val cachedExpense = CachedExpense()
        // A fresh CachedExpense is filled on each call, so any cached column not set here keeps
        // that class's default.
        cachedExpense.apply {
            remoteId = expense.id
            id = expense.draftId
            type = expense.type
            purpose = expense.purpose
            originatorOrder = expense.originatorOrder
            isReimbursable = expense.isReimbursable
            lastOperationComment = expense.lastOperationComment
            lastOperationAccountName = expense.lastOperationAccountName
            totalGrossIncludingChildren = expense.totalGrossIncludingChildren
                ?.let { moneyConverter.convertFromFirst(it) }
            // The Booking is flattened here. Gross goes to its own column, cost unit and cost
            // center go to their own fields, and category, net, VAT and rate go into paymentData
            // in the PAYMENT branch.
            totalGrossExcludingChildren = expense.total.gross?.let { moneyConverter.convertFromFirst(it) }
            settlementGross = expense.settlementGross?.let { moneyConverter.convertFromFirst(it) }
            reimbursableGross = expense.reimbursableGross?.let { moneyConverter.convertFromFirst(it) }
            isSeen = expense.isSeen
            isSynced = expense.isSynced
            expenseState = expense.expenseState
            // The reader restores parentId straight from this column, but the writer stores the
            // model's parentIdDerived, not its parentId.
            parentId = expense.parentIdDerived
            costUnit = expense.total.costUnit?.let { CachedCostUnit(it.id, it.name, it.isDisabled) }
            costCenter = expense.total.costCenter?.let { CachedCostCenter(it.id, it.name, it.disabled) }
            status = expense.status
            isDeletableByOriginator = expense.isDeletableByOriginator
            canOriginatorRevertSubmit = expense.canOriginatorRevertSubmit
            canBePartOfContainer = expense.canBePartOfContainer
            effectiveFromDate = expense.effectiveFromDate
            submitWarning = expense.submitWarning
            custom = expense.custom
            canSelectSupplier = expense.canSelectSupplier
            when (expense.type) {
                "PAYMENT" -> {
                    // let is used rather than ?.let, so a PAYMENT expense with no payment still
                    // gets a PaymentData. That record carries the booking's category, net, VAT and
                    // rate, while every payment-specific field is null.
                    paymentData = expense.payment.let { payment ->
                        PaymentData(
                            merchantName = payment?.merchantName,
                            invoiceDate = payment?.invoiceDate,
                            category = expense.total.category?.let { categoryConverter.convertFromSecond(it) },
                            attendees = payment?.attendees?.map { AttendeeData(it.name) },
                            remoteReceipts = payment?.receipts?.map { receiptConverter.convertFromSecond(it) },
                            receiptCandidates = expense.receiptCandidates?.map{
                                // Receipt candidates are read from the expense itself, which is
                                // where the reader puts them.
                                receiptConverter.convertFromSecond(
                                    it
                                )
                            },
                            myReceipts = payment?.myReceipts,
                            hasExternalAttendees = payment?.hasExternalAttendees == true,
                            instrument = payment?.instrument?.let {
                                // The scheme is saved by its enum name so that the reader's
                                // valueOf can restore it; a null scheme stays null.
                                when (it) {
                                    is Payment.Instrument.CreditCard -> PaymentData.InstrumentData(
                                        type = PaymentData.InstrumentType.CREDIT_CARD,
                                        ccScheme = it.scheme?.name,
                                        ccLast4Digits = it.last4Digits
                                    )
                                }
                            },
                            bookings = expense.bookings,
                            net = expense.total.net?.let { moneyConverter.convertFromFirst(it) },
                            vat = expense.total.vat?.let { moneyConverter.convertFromFirst(it) },
                            vatRate = expense.total.vatRate,
                            supplier = payment?.supplier
                        )
                    }
                }
                "MILEAGE" -> {
                    // Uses let rather than ?.let, so every MILEAGE expense gets mileage data. A
                    // missing mileage becomes distance 0 with a null unit, and reading that row
                    // back gives no mileage.
                    mileageData = expense.mileage.let {
                        // When mileage is present, each field is copied unchanged, so reading the
                        // row back gives the same values as long as distanceUnit is set.
                        MileageData(
                            origin = it?.origin,
                            destination = it?.destination,
                            outboundDate = it?.outboundDate,
                            inboundDate = it?.inboundDate,
                            distance = it?.distance ?: 0,
                            distanceUnit = it?.distanceUnit,
                            vehicleType = it?.vehicleType
                        )
                    }
                }
                "TRIP", "FOLDER" -> {
                    // A null perDiem is stored as null perDiemData, which the reader turns back
                    // into a null perDiem.
                    perDiemData = expense.perDiem?.let{ perDiemConverter.convertFromSecond(it) }
                    // folderData is written even when the model has no folder. For example, a
                    // FOLDER expense with folder null is stored with count 0 and a null sum, and
                    // it reads back as an empty Folder.
                    folderData = FolderData().apply {
                        count = expense.folder?.count ?: 0
                        settlementGrossSum = expense.folder?.settlementGrossSum
                            ?.let { moneyConverter.convertFromFirst(it) }
                    }
                }
            }
        }
    }
)
