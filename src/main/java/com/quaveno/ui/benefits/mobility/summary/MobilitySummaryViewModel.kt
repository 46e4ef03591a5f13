/*
 * Backs the summary screen shown before a mobility benefit is submitted. It reads the pending
 * submission from saved state, exposes display values and two editable flags (international,
 * subscription) as Compose state, and picks an info card from the trip type, the user's
 * tax-free-only setting and the international flag. Events for the screen go through a channel. On
 * submit, the edited flags are copied into a new submission and emitted for the caller to send.
 */
package com.quaveno.ui.benefits.mobility.summary

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.R
import com.quaveno.data.UserManager
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.benefits.MobilityInfo
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.utils.extensions.destinationName
import com.quaveno.utils.extensions.label

import java.util.Calendar
import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobilitySummaryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    userManager: UserManager
) : ViewModel() {

    /**
     * Re-read from saved state on every access. checkNotNull throws IllegalStateException if the
     * argument is absent.
     */
    private val benefitSubmission: BenefitSubmission.Mobility
        get() = checkNotNull(savedStateHandle.get<BenefitSubmission.Mobility>("extra_benefit_submission"))

    /**
     * Read once at construction, so building this ViewModel fails fast when the submission has no
     * mobility info.
     */
    private val mobilityInfo: MobilityInfo = checkNotNull(benefitSubmission.mobilityInfo)

    val taxFreeOnly = userManager.areMobilityBenefitsOnlyTaxFree
    val mobilityTypeName: Int = mobilityInfo.type.label
    val mobilityDestinationName = mobilityInfo.type.destinationName
    val numberOfReceipts = benefitSubmission.receipts.size
    /**
     * Captured when the ViewModel is created, not when submit is called.
     */
    val submissionDate: Date = Calendar.getInstance().time
    val showSubscriptionTicket = mobilityInfo.type == MobilityType.LOCAL

    /**
     * Hidden only when benefits are tax-free only and the type is not LOCAL.
     */
    val showAdvancedSection = !taxFreeOnly || showSubscriptionTicket

    var isInternational by mutableStateOf(mobilityInfo.isInternational)
        private set

    var isSubscription by mutableStateOf(mobilityInfo.isSubscription)
        private set

    /**
     * Property initializers run in declaration order, so this call must stay below taxFreeOnly and
     * isInternational, which getInfoData reads.
     */
    var messageCardData by mutableStateOf<MessageCardData?>(getInfoData())
        private set

    var isSubmissionValid by mutableStateOf(true)
        private set

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and each event
     * reaches only one collector.
     */
    private val _events = Channel<MobilitySummaryViewModelEvent>()
    val events = _events.receiveAsFlow()

    fun showReceipts() {
        viewModelScope.launch {
            _events.send(MobilitySummaryViewModelEvent.ShowReceipts(benefitSubmission.receipts))
        }
    }

    fun onInternationalToggled(checked: Boolean) {
        isInternational = checked
        // Recomputed because the international flag changes the card whenever benefits are not
        // tax-free only.
        messageCardData = getInfoData()
    }

    fun onSubscriptionToggled(checked: Boolean) {
        // No card refresh, since getInfoData ignores the subscription flag.
        isSubscription = checked
    }

    fun submit() {
        // Copies carry the toggled flags. The submission held in saved state is left unchanged.
        val freshMobilityInfo = mobilityInfo.copy(isInternational = isInternational, isSubscription = isSubscription)
        val freshSubmission = benefitSubmission.copy(mobilityInfo = freshMobilityInfo)

        viewModelScope.launch {
            _events.send(MobilitySummaryViewModelEvent.ShowMainAndSubmitBenefit(freshSubmission))
        }
    }

    private fun getInfoData(): MessageCardData? {
        val mobilityType = mobilityInfo.type
        // For example, tax-free only with LOCAL gives no card, while not tax-free only with
        // international gives the international Info card for any type.
        return if (taxFreeOnly) {
            when (mobilityType) {
                MobilityType.LONG_WORK -> MessageCardData.Success(TextWrapper.StringResource(R.string.benefit_mobility_summary_info_long_distance_work))
                else -> null
            }
        } else {
            if (isInternational) {
                MessageCardData.Info(TextWrapper.StringResource(R.string.benefit_mobility_summary_info_international))
            } else {
                getMessageCardDataForType(mobilityType)
            }
        }
    }

    /**
     * When used as an expression without else, this must list every MobilityType, so a new type
     * needs its own branch.
     */
    private fun getMessageCardDataForType(mobilityType: MobilityType) =
        when (mobilityType) {
            MobilityType.LOCAL -> MessageCardData.Success(TextWrapper.StringResource(R.string.benefit_mobility_summary_info_regional))
            MobilityType.LONG_WORK -> MessageCardData.Success(TextWrapper.StringResource(R.string.benefit_mobility_summary_info_long_distance_work))
            MobilityType.LONG_PRIVATE -> MessageCardData.Info(TextWrapper.StringResource(R.string.benefit_mobility_summary_info_long_distance_private))
            MobilityType.INDIVIDUAL -> MessageCardData.Info(TextWrapper.StringResource(R.string.benefit_mobility_summary_info_individual))
        }

    sealed class MobilitySummaryViewModelEvent {
        data class ShowReceipts(val receipts: List<MyReceipt>) : MobilitySummaryViewModelEvent()
        data class ShowMainAndSubmitBenefit(val benefitSubmission: BenefitSubmission.Mobility) : MobilitySummaryViewModelEvent()
    }
}
