/*
 * Builds the add-benefit category screen from receipts passed in saved state, and turns the user's
 * choices into one-shot navigation events. The receipt list is read once. It decides which
 * categories are offered, whether the mobility resubmission entry shows, and which event a
 * category pick sends. For resubmission, a submission is first loaded on an IO thread, with a
 * Compose-observed loading flag set around it.
 */
package com.quaveno.ui.benefits.addbenefit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.tracking.Tracking
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesDataSource
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoryItem
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AddBenefitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val benefitCategoriesDataSource: BenefitCategoriesDataSource,
    private val tracking: Tracking,
) : ViewModel() {

    /**
     * A null list and an empty list are treated alike by the filters below, but not when a
     * category is picked.
     */
    private val receiptsFromStorage = savedStateHandle.get<List<RemoteReceipt>>("extra_receipts")

    /**
     * Items must have receipts only when at least one receipt was passed.
     */
    val benefitCategories = benefitCategoriesDataSource.getSupportedItems(
        mustHaveReceipts = receiptsFromStorage != null && receiptsFromStorage.isNotEmpty()
    )
    /**
     * Example: a mobility subscription benefit with a null or empty receipt list gives true.
     */
    val showMobilityResubmission = benefitCategoriesDataSource.hasMobilitySubscriptionBenefit() &&
        (receiptsFromStorage == null || receiptsFromStorage.isEmpty())

    private val isLoadingState = mutableStateOf(false)
    val isLoading: Boolean
        get() = isLoadingState.value

    private val disposables = CompositeDisposable()
    /**
     * The default channel has no buffer, so send suspends until a collector takes the event.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    fun onCategorySelected(item: BenefitCategoryItem) {
        viewModelScope.launch {
            _events.send(
                when (receiptsFromStorage) {
                    // Only this branch tracks the start. An empty list goes to the else branch and
                    // is sent as the receipts.
                    null -> Event.CategorySelected(item.benefitType).also {
                        trackBenefitStarted(item.benefitType)
                    }
                    else -> Event.CategoryWithReceiptsSelected(
                        benefitType = item.benefitType,
                        receipts = receiptsFromStorage
                    )
                }
            )
        }
    }

    fun onMobilityTicketResubmissionSelected() {
        // The loading flag is cleared after success or error on the main thread, because
        // doAfterTerminate comes after observeOn.
        disposables.add(
            benefitCategoriesDataSource.getMobilitySubscriptionSubmission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe({ submission ->
                    viewModelScope.launch {
                        // Channel send suspends, so it runs in a coroutine launched from the Rx
                        // callback.
                        _events.send(Event.MobilityTicketResubmissionSelected(submission))
                    }
                }, {
                    // The loading indicator is reset in doAfterTerminate; no event is sent on error.
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a running submission request from changing state.
        disposables.clear()
    }

    private fun setLoading(isLoading: Boolean) {
        isLoadingState.value = isLoading
    }

    private fun trackBenefitStarted(benefitType: BenefitType) {
        // Only mobility and meal starts are tracked.
        when (benefitType) {
            BenefitType.MOBILITY -> tracking.trackMobilityStarted(fromShortcut = false)
            BenefitType.MEAL -> tracking.trackLunchStarted(fromShortcut = false)
            else -> Unit
        }
    }

    sealed class Event {
        class CategorySelected(val benefitType: BenefitType) : Event()
        class CategoryWithReceiptsSelected(
            val benefitType: BenefitType,
            val receipts: List<RemoteReceipt>
        ) : Event()
        data class MobilityTicketResubmissionSelected(val benefitSubmission: BenefitSubmission.Mobility) : Event()
    }
}
