/*
 * Builds the summary screen state for one submitted benefit refund, which it reads from the saved
 * state under "extra_benefit". Computed properties derive the status, date, tax info, reimbursable
 * amount, message card and display rows from that one benefit and the user's settings. They are
 * recalculated on every read, so they always reflect the benefit and whatever values `UserManager`
 * returns at that moment. One-off actions (showing receipts, deleting) are emitted as `Event`s
 * through a rendezvous channel exposed as a flow. The attachment row's click handler calls back
 * into `showReceipts`, which ties the row list to the event stream.
 */
package com.quaveno.ui.benefits.refund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.R
import com.quaveno.data.UserManager
import com.quaveno.data.models.TextWrapper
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
import com.quaveno.ui.components.RowItemValue
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.MoneyFormatter
import com.quaveno.utils.extensions.destinationName
import com.quaveno.utils.extensions.label
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.money.Money
import javax.inject.Inject

class BenefitRefundViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userManager: UserManager
) : ViewModel() {
    /**
     * `checkNotNull` throws `IllegalStateException` during construction if the argument is
     * missing, so every getter below can assume a non-null benefit; the reference is never
     * reassigned.
     */
    private val benefit = checkNotNull(savedStateHandle.get<Benefit>("extra_benefit"))

    /**
     * With `RENDEZVOUS` each `send` suspends until a collector takes the event. `receiveAsFlow`
     * hands each event to only one collector, so an event is delivered once rather than replayed
     * to every subscriber.
     */
    private val _events = Channel<Event>(Channel.RENDEZVOUS)
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Used both as the plural selector and as the format argument of the attachment row's quantity
     * string.
     */
    private val numberOfReceipts: Int
        get() = benefit.receipts.count()

    val status: BenefitStatus
        get() = benefit.originatorStatus

    /**
     * Prefers `invoiceDate` and falls back to `originatorDate` when the invoice date is null.
     */
    val date: String
        get() = DateFormatUtils.fromBackendToPresentationFormatOrDefault(benefit.invoiceDate ?: benefit.originatorDate)

    /**
     * A null result means the submitted-amount row is left out of the shared rows.
     */
    private val formattedInvoiceAmount: String?
        get() = benefit.getFormattedInvoiceAmount()

    val taxInfo: TaxInfo?
        get() = benefit.getTaxInfo()

    val reimbursableAmount: Money?
        get() = benefit.getReimbursableAmount()

    /**
     * Rebuilt on every read. The `when` is a statement without `else`, so a `Benefit` subtype
     * other than these three yields an empty list. For mobility, the shared rows (attachment,
     * date, amount) come before the mobility-specific rows.
     */
    val rowItems: List<RowItemData>
        get() = buildList {
            when (benefit) {
                is MealBenefit -> {
                    addAll(getLunchAndMobilitySharedRowItems())
                }
                is MobilityBenefit -> {
                    addAll(getLunchAndMobilitySharedRowItems())
                    addAll(getMobilityRowItems(benefit))
                }
                is RecreationBenefit -> {
                    addAll(getRecreationRowItems(benefit))
                }
            }
        }

    val messageCardData: MessageCardData?
        get() = benefit.getMessageCardData()

    val isDeletable: Boolean
        get() = benefit.isDeletableByOriginator

    /**
     * Launched in `viewModelScope` because the rendezvous `send` suspends until collected. If the
     * ViewModel is cleared before a collector arrives, the pending send is cancelled and the event
     * is dropped. Receipts are converted from the remote list at the moment of the call.
     */
    fun showReceipts() {
        viewModelScope.launch {
            _events.send(Event.ShowReceipts(ReceiptsFactory.createReceiptsFromRemoteReceipts(benefit.receipts)))
        }
    }

    /**
     * Performs no deletion itself; it only emits the benefit so the collector of `events` can act
     * on it.
     */
    fun deleteBenefit() {
        viewModelScope.launch {
            _events.send(Event.ShowMainAndDeleteBenefit(benefit))
        }
    }

    // The reimbursable amount is not known while the benefit is still in review
    private fun Benefit.getReimbursableAmount(): Money? = if (originatorStatus == BenefitStatus.InReview) null else reimbursableTotal

    /**
     * Only mobility benefits in `Approved` or `Exported` status get a classification; every other
     * case returns null. International trips are always `Taxable`; domestic ones follow the type.
     * For example, an exported domestic `LOCAL` trip gives `TaxFree`, while an `InReview` one
     * gives null. The inner `when` is used as an expression, so adding a `MobilityType` constant
     * forces a new branch here.
     */
    private fun Benefit.getTaxInfo(): TaxInfo? {
        return when (this) {
            is MobilityBenefit -> {
                if (originatorStatus == BenefitStatus.Approved || originatorStatus == BenefitStatus.Exported) {
                    if (mobilityInfo.isInternational) TaxInfo.Taxable else {
                        when (mobilityInfo.type) {
                            MobilityType.LOCAL, MobilityType.LONG_WORK -> TaxInfo.TaxFree
                            MobilityType.LONG_PRIVATE, MobilityType.INDIVIDUAL -> TaxInfo.Taxable
                        }
                    }
                } else null
            }
            else -> null
        }
    }

    /**
     * `annualValidityDate` only exists on mobility benefits. Meal and recreation benefits
     * therefore get no card when `Approved` or `Exported`. `Rejected` applies to any subtype and
     * shows `lastOperationComment` as error text; if that comment is null, no card is shown.
     */
    private fun Benefit.getMessageCardData(): MessageCardData? {
        val monthlyInstallmentValidityDate = (this as? MobilityBenefit)?.mobilityInfo?.annualValidityDate
        return when (originatorStatus) {
            BenefitStatus.Approved -> monthlyInstallmentValidityDate?.let {
                MessageCardData.Info(
                    TextWrapper.StringResource(
                        R.string.benefit_mobility_summary_info_monthly_installment,
                        DateFormatUtils.fromBackendToPresentationFormat(it)
                    )
                )
            }
            BenefitStatus.Exported -> monthlyInstallmentValidityDate?.let {
                MessageCardData.Success(
                    TextWrapper.StringResource(
                        R.string.benefit_mobility_summary_success_monthly_installment,
                        DateFormatUtils.fromBackendToPresentationFormat(it)
                    )
                )
            }
            BenefitStatus.Rejected -> lastOperationComment?.let {
                MessageCardData.Error(TextWrapper.StringWrapper(it))
            }
            else -> null
        }
    }

    /**
     * While `InReview`, meal benefits show a "-" placeholder and other types return null, which
     * drops the row. Every other status formats `invoiceTotal`.
     */
    private fun Benefit.getFormattedInvoiceAmount(): String? {
        return when (originatorStatus) {
            BenefitStatus.InReview -> if (this is MealBenefit) "-" else null
            else -> MoneyFormatter.getMoneyFormattedWithCurrency(invoiceTotal)
        }
    }

    /**
     * Used for both meal and mobility benefits. The trailing lambda on the attachment row is its
     * click handler.
     */
    private fun getLunchAndMobilitySharedRowItems(): MutableList<RowItemData> {
        return mutableListOf<RowItemData>().apply {
            add(
                RowItemData(
                    label = TextWrapper.StringResource(R.string.attachment),
                    rowItemValue = RowItemValue.Value(
                        TextWrapper.QuantityStringResource(R.plurals.benefit_summary_receipt_value, numberOfReceipts, numberOfReceipts)
                    )
                ) {
                    showReceipts()
                }
            )
            add(
                RowItemData(label = TextWrapper.StringResource(R.string.date), rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(date)))
            )
            formattedInvoiceAmount?.let {
                add(RowItemData(label = TextWrapper.StringResource(R.string.benefit_summary_submitted_amount), rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(it))))
            }
        }
    }

    private fun getMobilityRowItems(benefit: MobilityBenefit): MutableList<RowItemData> {
        return mutableListOf<RowItemData>().apply {
            add(
                RowItemData(
                    label = TextWrapper.StringResource(R.string.benefit_mobility_type_title),
                    rowItemValue = RowItemValue.Value(TextWrapper.StringResource(benefit.mobilityInfo.type.label))
                )
            )
            // The destination row appears only when the type's `destinationName` extension returns
            // a non-null value.
            benefit.mobilityInfo.type.destinationName?.let { destinationName ->
                add(
                    RowItemData(
                        label = TextWrapper.StringResource(R.string.benefit_mobility_destination_title),
                        rowItemValue = RowItemValue.Value(TextWrapper.StringResource(destinationName))
                    )
                )
            }
            // The trip-outside row is hidden for users whose mobility benefits are configured as
            // tax-free only.
            if (!userManager.areMobilityBenefitsOnlyTaxFree) {
                add(
                    RowItemData(
                        label = TextWrapper.StringResource(R.string.benefit_mobility_summary_trip_outside_of_germany),
                        rowItemValue = RowItemValue.Value(if (benefit.mobilityInfo.isInternational) TextWrapper.StringResource(R.string.yes) else TextWrapper.StringResource(R.string.no))
                    )
                )
            }
            // The `let` block ends with `add`, which returns a non-null Boolean, so the `?: run`
            // branch runs only when the validity date is null. With a date, the screen shows the
            // yearly-ticket and valid-until rows. Without one, only `LOCAL` trips get the
            // subscription row.
            benefit.mobilityInfo.annualValidityDate?.let {
                add(
                    RowItemData(
                        label = TextWrapper.StringResource(R.string.benefit_mobility_summary_yearly_ticket),
                        rowItemValue = RowItemValue.Value(value = TextWrapper.StringResource(R.string.yes))
                    )
                )
                add(
                    RowItemData(
                        label = TextWrapper.StringResource(R.string.benefit_mobility_summary_valid_until),
                        rowItemValue = RowItemValue.Value(value = TextWrapper.StringWrapper(DateFormatUtils.fromBackendToPresentationFormat(it)))
                    )
                )
            } ?: run {
                if (benefit.mobilityInfo.type == MobilityType.LOCAL) {
                    add(
                        RowItemData(
                            label = TextWrapper.StringResource(R.string.benefit_mobility_summary_subscription_ticket),
                            rowItemValue = RowItemValue.Value(if (benefit.mobilityInfo.isSubscription) TextWrapper.StringResource(R.string.yes) else TextWrapper.StringResource(R.string.no))
                        )
                    )
                }
            }
        }
    }

    /**
     * Order is base amount, optional partner bonus, optional children bonus, then vacation start
     * and end. Bonus values are prefixed with " + " so they read as additions to the base amount.
     */
    private fun getRecreationRowItems(benefit: RecreationBenefit): MutableList<RowItemData> {
        return mutableListOf<RowItemData>().apply {
            add(
                RowItemData(
                    label = TextWrapper.StringResource(R.string.benefit_recreation_summary_your_benefit),
                    rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(MoneyFormatter.getMoneyFormattedWithCurrency(userManager.recreationBenefitBaseAmount)))
                )
            )
            // The partner bonus row depends only on `hasSpouse`. The amount comes from the user's
            // settings, not from the benefit.
            if (benefit.recreationInfo.hasSpouse) {
                add(
                    RowItemData(
                        label = TextWrapper.StringResource(R.string.benefit_recreation_summary_partner_bonus),
                        rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(" + ${MoneyFormatter.getMoneyFormattedWithCurrency(userManager.recreationBenefitSpouseAmount)}"))
                    )
                )
            }
            val numberOfChildren = benefit.recreationInfo.numberOfChildren
            val recreationBenefitChildAmount = userManager.recreationBenefitChildAmount
            // Per-child amount times child count; for example, 100 EUR per child with 2 children
            // gives 200 EUR. If the user's child amount is null, the result is null and is passed
            // to the formatter as is. The product is always computed, but it is shown only when
            // the count is above zero.
            val receivedChildAmount = recreationBenefitChildAmount?.multipliedBy(numberOfChildren.toLong())
            if (numberOfChildren > 0) {
                add(
                    RowItemData(
                        label = TextWrapper.QuantityStringResource(R.plurals.benefit_recreation_summary_children_bonus, numberOfChildren, numberOfChildren),
                        rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(" + ${MoneyFormatter.getMoneyFormattedWithCurrency(receivedChildAmount)}"))
                    )
                )
            }
            // Start and end dates are formatted with `fromBackendToPresentationFormat`, unlike
            // `date`, which uses the OrDefault variant.
            add(
                RowItemData(
                    label = TextWrapper.StringResource(R.string.benefit_recreation_summary_vacation_begin),
                    rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(DateFormatUtils.fromBackendToPresentationFormat(benefit.recreationInfo.startDate)))
                )
            )
            add(
                RowItemData(
                    label = TextWrapper.StringResource(R.string.benefit_recreation_summary_vacation_end),
                    rowItemValue = RowItemValue.Value(TextWrapper.StringWrapper(DateFormatUtils.fromBackendToPresentationFormat(benefit.recreationInfo.endDate)))
                )
            )
        }
    }

    /**
     * One-off events for the screen: the converted receipts to display, or the benefit to remove
     * after returning to the main screen.
     */
    sealed class Event {
        data class ShowReceipts(val receipts: List<MyReceipt>) : Event()
        data class ShowMainAndDeleteBenefit(val benefit: Benefit) : Event()
    }

    /**
     * A null `TaxInfo` means no classification is shown, either because the benefit is not
     * mobility or because it has not yet been approved or exported.
     */
    enum class TaxInfo {
        TaxFree, Taxable
    }
}
