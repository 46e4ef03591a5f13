package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.CreditCardDTO
import com.quaveno.data.models.creditcards.CardStatus
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.creditcards.SpendingLimitType
import com.quaveno.data.models.creditcards.getLabel
import javax.inject.Inject

class CreditCardDtoConverter @Inject constructor() : DtoConverter<CreditCardDTO, CreditCard> {
    override fun toDomain(dto: CreditCardDTO): CreditCard = when (dto.status) {
        CreditCardDTO.Status.ACTIVE -> CardStatus.Active
        CreditCardDTO.Status.EXPIRED -> CardStatus.Expired
        CreditCardDTO.Status.LOCKED -> CardStatus.Locked.User
        CreditCardDTO.Status.LOCKED_PIN -> CardStatus.Locked.Pin
        CreditCardDTO.Status.PENDING -> CardStatus.Pending
        CreditCardDTO.Status.REQUESTED -> CardStatus.Requested
        CreditCardDTO.Status.REQUEST_CANCELLED -> CardStatus.RequestCancelled
        CreditCardDTO.Status.REQUEST_REJECTED -> CardStatus.RequestRejected
        CreditCardDTO.Status.TERMINATED -> CardStatus.Terminated
    }.run {
        // Renew frequency maps one to one onto SpendingLimitType, and toDto mirrors it, so this
        // field round-trips unchanged.
        val spendingLimitType = when (dto.limitRenewFrequency) {
            CreditCardDTO.LimitRenewFrequency.MONTHLY -> SpendingLimitType.Monthly
            CreditCardDTO.LimitRenewFrequency.QUARTERLY -> SpendingLimitType.Quarterly
            CreditCardDTO.LimitRenewFrequency.ANNUAL -> SpendingLimitType.Annual
            CreditCardDTO.LimitRenewFrequency.TOTAL -> SpendingLimitType.Total
        }
        // Only VIRTUAL and SINGLE_USE are matched explicitly; every other type value, PHYSICAL
        // included, falls to the else branch and yields a Physical card.
        when (dto.type) {
            // Balances, limits and label are copied straight from the DTO, with spendingBalance
            // renamed to spentAmount.
            CreditCardDTO.Type.VIRTUAL -> CreditCard.Virtual(
                id = dto.id,
                last4Digits = dto.last4Digits,
                status = this,
                availableBalance = dto.availableBalance,
                spentAmount = dto.spendingBalance,
                spendingLimit = dto.limit,
                spendingLimitType = spendingLimitType,
                transactionLimit = dto.transactionLimit,
                design = when (dto.design) {
                    // Only the two virtual design constants are recognised. A null design, or one
                    // belonging to another card type such as a physical design, falls back to
                    // Generic.
                    CreditCardDTO.Design.CIRCULA_VIRTUAL -> CreditCard.Virtual.Design.Circula
                    CreditCardDTO.Design.PLIANT_VIRTUAL -> CreditCard.Virtual.Design.Pliant
                    else -> CreditCard.Virtual.Design.Generic
                },
                label = dto.label,
            )
            // Single-use cards also carry the DTO purpose as spendingPurpose, which toDto writes
            // back only for this subtype.
            CreditCardDTO.Type.SINGLE_USE -> CreditCard.SingleUse(
                id = dto.id,
                last4Digits = dto.last4Digits,
                status = this,
                availableBalance = dto.availableBalance,
                spentAmount = dto.spendingBalance,
                spendingLimit = dto.limit,
                spendingLimitType = spendingLimitType,
                transactionLimit = dto.transactionLimit,
                design = when (dto.design) {
                    // A mismatched or null design becomes Generic, which is also how the null
                    // design written by toDto comes back.
                    CreditCardDTO.Design.CIRCULA_SINGLE_USE -> CreditCard.SingleUse.Design.Circula
                    CreditCardDTO.Design.PLIANT_SINGLE_USE -> CreditCard.SingleUse.Design.Pliant
                    else -> CreditCard.SingleUse.Design.Generic
                },
                spendingPurpose = dto.purpose,
                label = dto.label,
            )
            else -> CreditCard
                .Physical(
                    id = dto.id,
                    last4Digits = dto.last4Digits,
                    status = this,
                    availableBalance = dto.availableBalance,
                    spentAmount = dto.spendingBalance,
                    spendingLimit = dto.limit,
                    spendingLimitType = spendingLimitType,
                    transactionLimit = dto.transactionLimit,
                    design = when (dto.design) {
                        // Five physical design constants each map to a distinct domain design;
                        // anything else, including null, becomes Generic.
                        CreditCardDTO.Design.CIRCULA_PHYSICAL -> CreditCard.Physical.Design.Circula
                        CreditCardDTO.Design.PLIANT_PHYSICAL -> CreditCard.Physical.Design.PliantBlue
                        CreditCardDTO.Design.PLIANT_BLACK -> CreditCard.Physical.Design.PliantBlack
                        CreditCardDTO.Design.PLIANT_PHYSICAL_ES -> CreditCard.Physical.Design.PliantBlueES
                        CreditCardDTO.Design.PLIANT_BLACK_ES -> CreditCard.Physical.Design.PliantBlackES
                        else -> CreditCard.Physical.Design.Generic
                    }
                )
        }
    }

    /**
     * id and last4Digits are passed positionally, so they rely on the order of the first two
     * CreditCardDTO constructor parameters; every later argument is named.
     */
    override fun toDto(domainModel: CreditCard): CreditCardDTO = CreditCardDTO(
        domainModel.id,
        domainModel.last4Digits,
        type = when (domainModel) {
            is CreditCard.Physical -> CreditCardDTO.Type.PHYSICAL
            is CreditCard.Virtual -> CreditCardDTO.Type.VIRTUAL
            is CreditCard.SingleUse -> CreditCardDTO.Type.SINGLE_USE
        },
        design = when (domainModel) {
            is CreditCard.Physical -> when (domainModel.design) {
                CreditCard.Physical.Design.Circula -> CreditCardDTO.Design.CIRCULA_PHYSICAL
                CreditCard.Physical.Design.PliantBlue -> CreditCardDTO.Design.PLIANT_PHYSICAL
                CreditCard.Physical.Design.PliantBlack -> CreditCardDTO.Design.PLIANT_BLACK
                CreditCard.Physical.Design.PliantBlueES -> CreditCardDTO.Design.PLIANT_PHYSICAL_ES
                CreditCard.Physical.Design.PliantBlackES -> CreditCardDTO.Design.PLIANT_BLACK_ES
                CreditCard.Physical.Design.Generic -> null
            }
            is CreditCard.Virtual -> when (domainModel.design) {
                CreditCard.Virtual.Design.Circula -> CreditCardDTO.Design.CIRCULA_VIRTUAL
                CreditCard.Virtual.Design.Pliant -> CreditCardDTO.Design.PLIANT_VIRTUAL
                CreditCard.Virtual.Design.Generic -> null
            }
            is CreditCard.SingleUse -> when (domainModel.design) {
                CreditCard.SingleUse.Design.Circula -> CreditCardDTO.Design.CIRCULA_SINGLE_USE
                CreditCard.SingleUse.Design.Pliant -> CreditCardDTO.Design.PLIANT_SINGLE_USE
                CreditCard.SingleUse.Design.Generic -> null
            }
        },
        status = when (domainModel.status) {
            CardStatus.Active -> CreditCardDTO.Status.ACTIVE
            CardStatus.Expired -> CreditCardDTO.Status.EXPIRED
            // An admin lock has no DTO status. error() throws IllegalStateException, so converting
            // a card in this state fails instead of producing a DTO.
            CardStatus.Locked.Admin -> error("Not supported yet")
            CardStatus.Locked.User -> CreditCardDTO.Status.LOCKED
            CardStatus.Locked.Pin -> CreditCardDTO.Status.LOCKED_PIN
            CardStatus.Pending -> CreditCardDTO.Status.PENDING
            CardStatus.Requested -> CreditCardDTO.Status.REQUESTED
            CardStatus.RequestCancelled -> CreditCardDTO.Status.REQUEST_CANCELLED
            CardStatus.RequestRejected -> CreditCardDTO.Status.REQUEST_REJECTED
            CardStatus.Terminated -> CreditCardDTO.Status.TERMINATED
        },
        limitRenewFrequency = when (domainModel.spendingLimitType) {
            SpendingLimitType.Monthly -> CreditCardDTO.LimitRenewFrequency.MONTHLY
            SpendingLimitType.Quarterly -> CreditCardDTO.LimitRenewFrequency.QUARTERLY
            SpendingLimitType.Annual -> CreditCardDTO.LimitRenewFrequency.ANNUAL
            SpendingLimitType.Total -> CreditCardDTO.LimitRenewFrequency.TOTAL
        },
        limit = domainModel.spendingLimit,
        spendingBalance = domainModel.spentAmount,
        availableBalance = domainModel.availableBalance,
        transactionLimit = domainModel.transactionLimit,
        label = domainModel.getLabel(),
        purpose = (domainModel as? CreditCard.SingleUse)?.spendingPurpose
    )
}
