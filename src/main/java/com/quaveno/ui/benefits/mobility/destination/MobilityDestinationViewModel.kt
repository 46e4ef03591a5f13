/*
 * Offers two long-distance destination choices for a mobility benefit, workplace and private, and
 * turns user actions into one-off events that the screen collects as a flow. Choosing an item
 * takes the in-progress submission from saved state, attaches the chosen type and emits a
 * navigation event carrying the result, while the learn-more action emits an event to open the
 * info screen.
 */
package com.quaveno.ui.benefits.mobility.destination

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.R
import com.quaveno.data.models.benefits.MobilityInfo
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.ui.benefits.mobility.MobilityItem
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MobilityDestinationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A default Channel is rendezvous, so each send waits for a collector, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val _events = Channel<MobilityDestinationTypeEvent>()
    val events: Flow<MobilityDestinationTypeEvent> = _events.receiveAsFlow()

    val items = listOf(
            MobilityItem(
                    MobilityType.LONG_WORK,
                    R.string.benefit_mobility_type_long_distance_workplace_title,
                    R.string.benefit_mobility_type_long_distance_workplace_description,
                    R.drawable.ic_work_large
            ),
            MobilityItem(
                    MobilityType.LONG_PRIVATE,
                    R.string.benefit_mobility_type_long_distance_private_title,
                    R.string.benefit_mobility_type_long_distance_private_description,
                    R.drawable.ic_location_large
            )
    )

    /**
     * Read again on each access; checkNotNull throws IllegalStateException when the key is missing
     * or null, so the screen must be started with a submission under this key.
     */
    private val benefitSubmission
        get() = checkNotNull(savedStateHandle.get<BenefitSubmission.Mobility>("extra_benefit_submission"))

    fun onItemSelected(item: MobilityItem) {
        viewModelScope.launch {
            // Any earlier mobilityInfo on the submission is replaced by a new one built from the
            // selected item's type alone.
            val mobility = benefitSubmission.copy(
                    mobilityInfo = MobilityInfo(
                            type = item.mobilityType,
                    )
            )
            // Sent inside launch so the click handler itself never suspends while the send waits
            // for the screen to collect.
            _events.send(MobilityDestinationTypeEvent.NavigateToBenefitCreationSummary(mobility))
        }
    }

    fun onLearnMoreClick() {
        viewModelScope.launch {
            _events.send(MobilityDestinationTypeEvent.ShowDestinationInfoScreen)
        }
    }

    sealed class MobilityDestinationTypeEvent {
        data class NavigateToBenefitCreationSummary(val benefitSubmission: BenefitSubmission.Mobility) :
                MobilityDestinationTypeEvent()

        data object ShowDestinationInfoScreen : MobilityDestinationTypeEvent()
    }
}
