package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.CardTransactionDTO
import com.quaveno.data.dto.models.CreditCardDTO
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.label
import com.quaveno.data.models.creditcards.spendingPurpose
import javax.inject.Inject

class CardTransactionDtoConverter @Inject constructor() : DtoConverter<CardTransactionDTO, CardTransaction> {
    override fun toDomain(dto: CardTransactionDTO): CardTransaction = CardTransaction(
        id = dto.id,
        type = when(dto.type) {
            // Every when here is an exhaustive expression with no else, like its mirror in toDto.
            // Adding a constant to CardTransactionDTO.Type breaks compilation until it is mapped
            // in both methods.
            CardTransactionDTO.Type.PURCHASE -> CardTransaction.Type.Purchase
            CardTransactionDTO.Type.REFUND -> CardTransaction.Type.Refund
            CardTransactionDTO.Type.CHARGEBACK -> CardTransaction.Type.Chargeback
            CardTransactionDTO.Type.RECHARGE -> CardTransaction.Type.Recharge
            CardTransactionDTO.Type.STATUS_INQUIRY -> CardTransaction.Type.StatusInquiry
            CardTransactionDTO.Type.CASH_WITHDRAWAL -> CardTransaction.Type.CashWithdrawal
        },
        status = when(dto.status) {
            // CAPTURED and BOOKED both become Confirmed, and toDto writes Confirmed back as
            // BOOKED. A CAPTURED transaction converted there and back therefore returns as BOOKED.
            CardTransactionDTO.Status.CAPTURED, CardTransactionDTO.Status.BOOKED -> CardTransaction.Status.Confirmed
            CardTransactionDTO.Status.PENDING -> CardTransaction.Status.Pending
            // Only this branch keeps dto.declineReason, and any other status drops it. That is why
            // toDto can send a reason back only for Declined.
            CardTransactionDTO.Status.DECLINED -> CardTransaction.Status.Declined(dto.declineReason)
            CardTransactionDTO.Status.CANCELLED -> CardTransaction.Status.Reversed
        },
        cardInfo = when(dto.card.type) {
            // The card type alone chooses the subtype. The design id is then compared only against
            // the ids that belong to that same type.
            CreditCardDTO.Type.PHYSICAL -> CardTransaction.CardInfo.Physical(
                last4Digits = dto.card.last4Digits,
                design = when(dto.card.designId) {
                    // Any other id falls to Generic, including one that belongs to a different
                    // card type, such as a virtual design id on a physical card. toDto writes
                    // Generic as a null designId, so such an id is lost on a round trip.
                    CreditCardDTO.Design.CIRCULA_PHYSICAL -> CardTransaction.CardInfo.Physical.Design.Circula
                    CreditCardDTO.Design.PLIANT_PHYSICAL -> CardTransaction.CardInfo.Physical.Design.PliantBlue
                    CreditCardDTO.Design.PLIANT_PHYSICAL_ES -> CardTransaction.CardInfo.Physical.Design.PliantBlueES
                    CreditCardDTO.Design.PLIANT_BLACK -> CardTransaction.CardInfo.Physical.Design.PliantBlack
                    CreditCardDTO.Design.PLIANT_BLACK_ES -> CardTransaction.CardInfo.Physical.Design.PliantBlackES
                    else -> CardTransaction.CardInfo.Physical.Design.Generic
                }
            )
            // Only the virtual variant takes dto.card.label. Physical and single-use cards drop
            // the label at this point.
            CreditCardDTO.Type.VIRTUAL -> CardTransaction.CardInfo.Virtual(
                last4Digits = dto.card.last4Digits,
                design = when(dto.card.designId) {
                    CreditCardDTO.Design.CIRCULA_VIRTUAL -> CardTransaction.CardInfo.Virtual.Design.Circula
                    CreditCardDTO.Design.PLIANT_VIRTUAL -> CardTransaction.CardInfo.Virtual.Design.Pliant
                    else -> CardTransaction.CardInfo.Virtual.Design.Generic
                },
                label = dto.card.label
            )
            // Only the single-use variant takes the card's purpose, which it stores as
            // spendingPurpose. The other two subtypes drop it.
            CreditCardDTO.Type.SINGLE_USE -> CardTransaction.CardInfo.SingleUse(
                last4Digits = dto.card.last4Digits,
                design = when(dto.card.designId) {
                    CreditCardDTO.Design.CIRCULA_SINGLE_USE -> CardTransaction.CardInfo.SingleUse.Design.Circula
                    CreditCardDTO.Design.PLIANT_SINGLE_USE -> CardTransaction.CardInfo.SingleUse.Design.Pliant
                    else -> CardTransaction.CardInfo.SingleUse.Design.Generic
                },
                spendingPurpose = dto.card.purpose
            )
        },
        expenseInfo = dto.expense?.let {
            // This runs only when dto.expense is non-null, so a missing expense leaves expenseInfo
            // null. The expense's originatorStatus becomes the domain status field.
            CardTransaction.ExpenseInfo(
                id = it.id,
                status = when(it.originatorStatus) {
                    CardTransactionDTO.Expense.Status.OPEN -> CardTransaction.ExpenseInfo.Status.Open
                    CardTransactionDTO.Expense.Status.SUBMITTED -> CardTransaction.ExpenseInfo.Status.Submitted
                    CardTransactionDTO.Expense.Status.ACCEPTED -> CardTransaction.ExpenseInfo.Status.Accepted
                },
                type = when(it.type) {
                    CardTransactionDTO.Expense.Type.PAYMENT -> CardTransaction.ExpenseInfo.Type.Payment
                    CardTransactionDTO.Expense.Type.MILEAGE -> CardTransaction.ExpenseInfo.Type.Mileage
                    CardTransactionDTO.Expense.Type.TRIP -> CardTransaction.ExpenseInfo.Type.Trip
                    CardTransactionDTO.Expense.Type.FOLDER -> CardTransaction.ExpenseInfo.Type.Folder
                }
            )
        },
        merchant = dto.merchantName,
        date = dto.transactionDate,
        totalGrossAmount = dto.totalGross,
        settlementAmount = dto.settlementGross
    )

    override fun toDto(domainModel: CardTransaction): CardTransactionDTO =
        CardTransactionDTO(
            id = domainModel.id,
            merchantName = domainModel.merchant,
            card = CardTransactionDTO.Card(
                last4Digits = domainModel.cardInfo.last4Digits,
                type = when (domainModel.cardInfo) {
                    is CardTransaction.CardInfo.Physical -> CreditCardDTO.Type.PHYSICAL
                    is CardTransaction.CardInfo.Virtual -> CreditCardDTO.Type.VIRTUAL
                    is CardTransaction.CardInfo.SingleUse -> CreditCardDTO.Type.SINGLE_USE
                },
                designId = when (domainModel.cardInfo) {
                    is CardTransaction.CardInfo.Physical -> when (domainModel.cardInfo.design) {
                        CardTransaction.CardInfo.Physical.Design.Circula -> CreditCardDTO.Design.CIRCULA_PHYSICAL
                        CardTransaction.CardInfo.Physical.Design.PliantBlue -> CreditCardDTO.Design.PLIANT_PHYSICAL
                        CardTransaction.CardInfo.Physical.Design.PliantBlueES -> CreditCardDTO.Design.PLIANT_PHYSICAL_ES
                        CardTransaction.CardInfo.Physical.Design.PliantBlack -> CreditCardDTO.Design.PLIANT_BLACK
                        CardTransaction.CardInfo.Physical.Design.PliantBlackES -> CreditCardDTO.Design.PLIANT_BLACK_ES
                        // Generic has no DTO id of its own, so it is sent as a null designId. The
                        // same holds for the virtual and single-use Generic designs below.
                        CardTransaction.CardInfo.Physical.Design.Generic -> null
                    }
                    is CardTransaction.CardInfo.Virtual -> when (domainModel.cardInfo.design) {
                        CardTransaction.CardInfo.Virtual.Design.Circula -> CreditCardDTO.Design.CIRCULA_VIRTUAL
                        CardTransaction.CardInfo.Virtual.Design.Pliant -> CreditCardDTO.Design.PLIANT_VIRTUAL
                        CardTransaction.CardInfo.Virtual.Design.Generic -> null
                    }
                    is CardTransaction.CardInfo.SingleUse -> when (domainModel.cardInfo.design) {
                        CardTransaction.CardInfo.SingleUse.Design.Circula -> CreditCardDTO.Design.CIRCULA_SINGLE_USE
                        CardTransaction.CardInfo.SingleUse.Design.Pliant -> CreditCardDTO.Design.PLIANT_SINGLE_USE
                        CardTransaction.CardInfo.SingleUse.Design.Generic -> null
                    }
                },
                label = domainModel.cardInfo.label,
                purpose = domainModel.cardInfo.spendingPurpose
            ),
            expense = domainModel.expenseInfo?.let {
                CardTransactionDTO.Expense(
                    id = it.id,
                    originatorStatus = when (it.status) {
                        CardTransaction.ExpenseInfo.Status.Open -> CardTransactionDTO.Expense.Status.OPEN
                        CardTransaction.ExpenseInfo.Status.Submitted -> CardTransactionDTO.Expense.Status.SUBMITTED
                        CardTransaction.ExpenseInfo.Status.Accepted -> CardTransactionDTO.Expense.Status.ACCEPTED
                    },
                    type = when (it.type) {
                        CardTransaction.ExpenseInfo.Type.Payment -> CardTransactionDTO.Expense.Type.PAYMENT
                        CardTransaction.ExpenseInfo.Type.Mileage -> CardTransactionDTO.Expense.Type.MILEAGE
                        CardTransaction.ExpenseInfo.Type.Trip -> CardTransactionDTO.Expense.Type.TRIP
                        CardTransaction.ExpenseInfo.Type.Folder -> CardTransactionDTO.Expense.Type.FOLDER
                    }
                )
            },
            transactionDate = domainModel.date,
            status = when (domainModel.status) {
                is CardTransaction.Status.Pending -> CardTransactionDTO.Status.PENDING
                is CardTransaction.Status.Reversed -> CardTransactionDTO.Status.CANCELLED
                is CardTransaction.Status.Declined -> CardTransactionDTO.Status.DECLINED
                is CardTransaction.Status.Confirmed -> CardTransactionDTO.Status.BOOKED
            },
            type = when (domainModel.type) {
                CardTransaction.Type.Purchase -> CardTransactionDTO.Type.PURCHASE
                CardTransaction.Type.Refund -> CardTransactionDTO.Type.REFUND
                CardTransaction.Type.Chargeback -> CardTransactionDTO.Type.CHARGEBACK
                CardTransaction.Type.Recharge -> CardTransactionDTO.Type.RECHARGE
                CardTransaction.Type.StatusInquiry -> CardTransactionDTO.Type.STATUS_INQUIRY
                CardTransaction.Type.CashWithdrawal -> CardTransactionDTO.Type.CASH_WITHDRAWAL
            },
            settlementGross = domainModel.settlementAmount,
            totalGross = domainModel.totalGrossAmount,
            // Only declined transactions carry a reason
            declineReason = (domainModel.status as? CardTransaction.Status.Declined)?.reason
        )
}
