/*
 * Builds the read-only detail screen for one benefit that was passed in through the saved state,
 * and sends one-shot navigation events. The benefit is read once at construction, and every public
 * property works it out again on each read through private extension getters that branch on the
 * status and the subtype. The `rowItems` getter puts together the shared meal/mobility rows, the
 * mobility rows or the recreation rows. Clicks and deletion go through a channel that the screen
 * collects as `events`.
 */
package com.quaveno.ui.benefits.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.R
import com.quaveno.data.UserManager
import com.quaveno.data.models.TextWrapper.QuantityStringResource
import com.quaveno.data.models.TextWrapper.StringResource
import com.quaveno.data.models.TextWrapper.StringWrapper
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.data.models.benefits.MealBenefit
import com.quaveno.data.models.benefits.MobilityBenefit
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.data.models.benefits.RecreationBenefit
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue.NoValue
import com.quaveno.ui.components.RowItemValue.Value
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.MoneyFormatter
import com.quaveno.utils.extensions.destinationName
import com.quaveno.utils.extensions.label

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.joda.money.Money

/**
 * Gets the user's settings from `userManager` for mobility tax handling and for recreation bonus
 * amounts. Everything else comes from the benefit held in saved state.
 */
class BenefitDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Construction fails with IllegalStateException if the navigation arguments do not hold a
     * benefit under this key, so the screen must always be opened with one.
     */
    private val benefit: Benefit = checkNotNull(savedStateHandle.get<Benefit>("extra_benefit"))

    /**
     * This is a rendezvous channel, so `send` suspends until a collector takes the event. Through
     * `receiveAsFlow`, each event reaches only one collector.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    private val numberOfReceipts get() = benefit.receipts.size

    private val formattedInvoiceAmount
        get() = benefit.formattedInvoiceAmount

    val status: BenefitStatus
        get() = benefit.originatorStatus

    val messageCardData: MessageCardData?
        get() = benefit.messageCardData

    val taxInfo: TaxInfo?
        get() = benefit.taxInfo

    val reimbursableAmount: Money?
        get() = benefit.reimbursableAmount

    /**
     * Uses the invoice date when there is one and falls back to the originator date, then converts
     * the backend format for display.
     */
    val date: String
        get() = DateFormatUtils.fromBackendToPresentationFormatOrDefault(
            benefit.invoiceDate ?: benefit.originatorDate
        )

    val isDeletable: Boolean
        get() = benefit.isDeletableByOriginator

    /**
     * Sends the event from `viewModelScope`, so a send that is still waiting for a collector is
     * cancelled when the ViewModel is cleared. Deleting the benefit is left to whoever handles the
     * event.
     */
    fun deleteBenefit() {
        viewModelScope.launch {
            _events.send(Event.ShowMainAndDeleteBenefit(benefit))
        }
    }

    // Only approved or exported mobility benefits carry tax information
    private val Benefit.taxInfo
        get() = if (this is MobilityBenefit && (originatorStatus == BenefitStatus.Approved || originatorStatus == BenefitStatus.Exported)) {
            // An international trip is taxable whatever its mobility type. The type only decides
            // the case for domestic trips.
            if (mobilityInfo.isInternational) {
                TaxInfo.Taxable
            } else {
                // This `when` is an expression with no else branch, so the compiler checks that it
                // covers every MobilityType value. A new type will not compile until it is added
                // here.
                when (mobilityInfo.type) {
                    MobilityType.LOCAL -> TaxInfo.TaxFree
                    MobilityType.LONG_WORK -> TaxInfo.TaxFree
                    MobilityType.LONG_PRIVATE -> TaxInfo.Taxable
                    MobilityType.INDIVIDUAL -> TaxInfo.Taxable
                }
            }
        } else {
            null
        }

    private val Benefit.messageCardData: MessageCardData?
        get() {
            // This is null for any benefit that is not a mobility benefit, so approved or exported
            // meal and recreation benefits get no card.
            val annualValidityDate = (this as? MobilityBenefit)?.mobilityInfo?.annualValidityDate

            // Approved maps to an info card and Exported to a success card, each showing the
            // annual validity date. Rejected maps to an error card with the last operation
            // comment. Every other status, or a missing date or comment, gives null and no card.
            return when (originatorStatus) {
                BenefitStatus.Approved -> {
                    annualValidityDate?.let {
                        val stringResource = StringResource(
                            R.string.benefit_mobility_summary_info_monthly_installment,
                            DateFormatUtils.fromBackendToPresentationFormat(it)
                        )

                        MessageCardData.Info(stringResource)
                    }
                }

                BenefitStatus.Exported -> {
                    annualValidityDate?.let {
                        val stringResource = StringResource(
                            R.string.benefit_mobility_summary_success_monthly_installment,
                            DateFormatUtils.fromBackendToPresentationFormat(it)
                        )

                        MessageCardData.Success(stringResource)
                    }
                }

                BenefitStatus.Rejected -> {
                    lastOperationComment?.let {
                        MessageCardData.Error(
                            StringWrapper(it)
                        )
                    }
                }

                else -> null
            }
        }

    private val Benefit.formattedInvoiceAmount: String?
        get() = when (originatorStatus) {
            // While the benefit is in review, a meal benefit shows a dash and any other type gives
            // null, which drops the submitted-amount row. Outside review the invoice total is
            // formatted with its currency.
            BenefitStatus.InReview -> takeIf { it is MealBenefit }?.let { "-" }

            else -> MoneyFormatter.getMoneyFormattedWithCurrency(invoiceTotal)
        }

    private val Benefit.reimbursableAmount: Money?
        get() = if (originatorStatus == BenefitStatus.InReview) {
            null
        } else {
            reimbursableTotal
        }

    /**
     * Produces the attachment, date and submitted-amount rows in that order. The amount row is
     * added only when `formattedInvoiceAmount` is not null.
     */
    private fun getLunchAndMobilitySharedRowItems(): List<RowItemData> = buildList {
        add(
            RowItemData(
                name = StringResource(R.string.attachment),
                value = if (canBenefitBeResubmitted()) {
                    // For a meal benefit that can be resubmitted, the receipt count is wrapped as
                    // NoValue instead of Value. It is the same plural text, for example the plural
                    // for 3 receipts, with a different row styling.
                    NoValue(
                        QuantityStringResource(
                            R.plurals.benefit_summary_receipt_value,
                            numberOfReceipts,
                            numberOfReceipts
                        )
                    )
                } else {
                    Value(
                        QuantityStringResource(
                            R.plurals.benefit_summary_receipt_value,
                            numberOfReceipts,
                            numberOfReceipts
                        )
                    )
                },
                onClick = ::showReceipts
            )
        )

        add(
            RowItemData(
                name = StringResource(R.string.date),
                value = Value(StringWrapper(date))
            )
        )

        formattedInvoiceAmount?.also {
            add(
                RowItemData(
                    name = StringResource(
                        R.string.benefit_summary_submitted_amount
                    ),
                    value = Value(StringWrapper(it))
                )
            )
        }
    }

    /**
     * All three conditions must hold: the benefit is a meal benefit, it was rejected and it is
     * flagged as resubmittable. The same check decides both the attachment row's styling and the
     * event sent on click.
     */
    private fun canBenefitBeResubmitted() =
        benefit is MealBenefit &&
                benefit.originatorStatus == BenefitStatus.Rejected &&
                benefit.canBeResubmitted

    /**
     * This is the click handler for the attachment row. A resubmittable benefit opens resubmission
     * with the whole benefit, and any other benefit opens the receipts preview built from its
     * remote receipts.
     */
    private fun showReceipts() {
        val receipts = ReceiptsFactory.createReceiptsFromRemoteReceipts(benefit.receipts)
        viewModelScope.launch {
            _events.send(
                if (canBenefitBeResubmitted()) {
                    Event.ShowBenefitResubmission(benefit)
                } else {
                    Event.ShowReceipts(receipts)
                }
            )
        }
    }

    /**
     * The rows are rebuilt on every read. A meal benefit gets the shared rows only, a mobility
     * benefit gets the shared rows followed by its own rows, a recreation benefit gets only its
     * own rows, and any other subtype gets an empty list.
     */
    val rowItems: List<RowItemData>
        get() = buildList {
            when (benefit) {
                is MealBenefit -> addAll(getLunchAndMobilitySharedRowItems())
                is MobilityBenefit -> {
                    addAll(getLunchAndMobilitySharedRowItems())
                    addAll(getMobilityRowItems(benefit))
                }
                is RecreationBenefit -> addAll(getRecreationRowItems(benefit))
                else -> Unit
            }
        }

    /**
     * The type row is always present. The destination row appears only when the type has a
     * destination name.
     */
    private fun getMobilityRowItems(benefit: MobilityBenefit) = buildList {
        add(
            RowItemData(
                name = StringResource(R.string.benefit_mobility_type_title),
                value = Value(StringResource(benefit.mobilityInfo.type.label))
            )
        )

        benefit.mobilityInfo.type.destinationName?.also {
            add(
                RowItemData(
                    name = StringResource(R.string.benefit_mobility_destination_title),
                    value = Value(StringResource(it))
                )
            )
        }

        // The trip-outside row is shown only when the user is not limited to tax-free mobility
        // benefits.
        if (!userManager.areMobilityBenefitsOnlyTaxFree) {
            add(
                RowItemData(
                    name = StringResource(R.string.benefit_mobility_summary_trip_outside_of_germany),
                    value = Value(
                        StringResource(
                            if (benefit.mobilityInfo.isInternational) {
                                R.string.yes
                            } else {
                                R.string.no
                            }
                        )
                    )
                )
            )
        }

        // With an annual validity date, two rows are added: yearly ticket "yes" and the
        // valid-until date. Without one, only a LOCAL trip gets a receipt-saved row, answered from
        // `isSubscription`, and other types add nothing here.
        benefit.mobilityInfo.annualValidityDate?.let {
            add(
                RowItemData(
                    name = StringResource(R.string.benefit_mobility_summary_yearly_ticket),
                    value = Value(StringResource(R.string.yes))
                )
            )
            add(
                RowItemData(
                    name = StringResource(R.string.benefit_mobility_summary_valid_until),
                    value = Value(
                        StringWrapper(DateFormatUtils.fromBackendToPresentationFormat(it))
                    )
                )
            )
        } ?: run {
            if (benefit.mobilityInfo.type == MobilityType.LOCAL) {
                add(
                    RowItemData(
                        name = StringResource(R.string.benefit_mobility_summary_receipt_saved),
                        value = Value(
                            StringResource(
                                if (benefit.mobilityInfo.isSubscription) {
                                    R.string.yes
                                } else {
                                    R.string.no
                                }
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * The rows are the base amount, an optional partner bonus, an optional children bonus, then
     * the vacation start and end dates.
     */
    private fun getRecreationRowItems(benefit: RecreationBenefit) = buildList {
        add(
            RowItemData(
                name = StringResource(R.string.benefit_recreation_summary_your_benefit),
                value = Value(
                    StringWrapper(
                        MoneyFormatter.getMoneyFormattedWithCurrency(
                            userManager.getRecreationBenefitBaseAmount()
                        )
                    )
                ),
            )
        )

        if (benefit.recreationInfo.hasSpouse) {
            // The spouse bonus amount comes from the user's settings, not from the benefit, and is
            // shown with a " + " prefix because it adds to the base row.
            add(
                RowItemData(
                    name = StringResource(R.string.benefit_recreation_summary_partner_bonus),
                    value = Value(
                        StringWrapper(
                            " + ${
                                MoneyFormatter.getMoneyFormattedWithCurrency(
                                    userManager.getRecreationBenefitSpouseAmount()
                                )
                            }"
                        )
                    )
                )
            )
        }

        with(benefit.recreationInfo.numberOfChildren) {
            // The total bonus is the per-child amount times the child count. For example, 2
            // children at a per-child amount of 50 give 100. The safe call keeps `childAmount`
            // null when the user has no per-child amount.
            val childAmount = userManager.getRecreationBenefitChildAmount()?.multipliedBy(
                toLong()
            )

            // The row is added only for a positive child count. The count both picks the plural
            // form and fills its placeholder.
            if (this > 0) {
                add(
                    RowItemData(
                        name = QuantityStringResource(
                            R.plurals.benefit_recreation_summary_children_bonus,
                            this,
                            this
                        ),
                        value = Value(
                            StringWrapper(
                                " + ${MoneyFormatter.getMoneyFormattedWithCurrency(childAmount)}"
                            )
                        )
                    )
                )
            }
        }

        add(
            RowItemData(
                name = StringResource(R.string.benefit_recreation_summary_vacation_begin),
                value = Value(
                    StringWrapper(
                        DateFormatUtils.fromBackendToPresentationFormat(
                            benefit.recreationInfo.startDate
                        )
                    )
                ),
            )
        )

        add(
            RowItemData(
                name = StringResource(R.string.benefit_recreation_summary_vacation_end),
                value = Value(
                    StringWrapper(
                        DateFormatUtils.fromBackendToPresentationFormat(
                            benefit.recreationInfo.endDate
                        )
                    )
                ),
            )
        )
    }

    /**
     * These are the tax categories from `taxInfo`. A null `taxInfo` means none applies.
     */
    enum class TaxInfo {
        TaxFree,
        Taxable
    }

    /**
     * These are the one-shot navigation requests sent through `events`, each carrying the data the
     * target screen needs.
     */
    sealed class Event {
        data class ShowBenefitResubmission(val benefit: Benefit) : Event()
        data class ShowReceipts(val receipts: List<MyReceipt>) : Event()
        data class ShowMainAndDeleteBenefit(val benefit: Benefit) : Event()
    }
}
