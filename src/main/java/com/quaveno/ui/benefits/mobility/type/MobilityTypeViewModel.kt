/*
 * Lets the user pick one of the supported mobility items and turns that choice into a one-shot
 * navigation event for the screen. The benefit submission in progress is read from saved state;
 * depending on the chosen type and the user's tax-free setting, it is either passed on unchanged
 * to a destination step or given the chosen type and sent to the summary. Events go through a
 * channel exposed as a flow, so each event reaches one collector once.
 */
package com.quaveno.ui.benefits.mobility.type

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.MobilityBenefitItemsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.benefits.MobilityInfo
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.ui.benefits.mobility.MobilityItem
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobilityTypeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userManager: UserManager,
    private val mobilityBenefitItemsDataSource: MobilityBenefitItemsDataSource,
) : ViewModel() {

    /**
     * Read from saved state on every access; checkNotNull throws IllegalStateException when the
     * key is absent, so the screen must be opened with this extra.
     */
    private val benefitSubmission: BenefitSubmission.Mobility
        get() = checkNotNull(savedStateHandle.get<BenefitSubmission.Mobility>("extra_benefit_submission"))

    /**
     * A default Channel has no buffer, so send suspends until the screen collects; this is why
     * sends happen inside viewModelScope.launch.
     */
    private val _events = Channel<MobilityTypeEvent>()
    val events: Flow<MobilityTypeEvent> = _events.receiveAsFlow()

    val items: List<MobilityItem> = mobilityBenefitItemsDataSource.getSupportedItems()

    fun onItemSelected(item: MobilityItem) {
        viewModelScope.launch {
            // Only LONG_WORK, when benefits are not limited to tax-free, goes to the destination
            // step, and its submission stays without mobilityInfo; every other case attaches
            // MobilityInfo with the chosen type.
            if (item.mobilityType == MobilityType.LONG_WORK && !userManager.areMobilityBenefitsOnlyTaxFree) {
                _events.send(MobilityTypeEvent.NavigateToMobilityDestination(benefitSubmission))
            } else {
                _events.send(
                    MobilityTypeEvent.NavigateToBenefitCreationSummary(
                        benefitSubmission.copy(
                            mobilityInfo = MobilityInfo(item.mobilityType),
                        )
                    )
                )
            }
        }
    }

    sealed class MobilityTypeEvent {
        data class NavigateToMobilityDestination(val benefitSubmission: BenefitSubmission.Mobility) :
            MobilityTypeEvent()

        data class NavigateToBenefitCreationSummary(val benefitSubmission: BenefitSubmission.Mobility) :
            MobilityTypeEvent()
    }
}
