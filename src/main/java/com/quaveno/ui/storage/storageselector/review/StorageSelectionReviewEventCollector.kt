/*
 * Receives view model events. For a SubmitMealBenefit event it navigates to main with that event's
 * benefit submission, and it ignores every other event type.
 */
package com.quaveno.ui.storage.storageselector.review

import kotlinx.coroutines.flow.FlowCollector

internal class StorageSelectionReviewEventCollector(
    private val activity: StorageSelectionReviewActivity
) : FlowCollector<StorageSelectionReviewViewModel.Event> {
    override suspend fun emit(value: StorageSelectionReviewViewModel.Event) {
        if (value is StorageSelectionReviewViewModel.Event.SubmitMealBenefit) {
            activity.navigateToMain(value.benefitSubmission)
        }
    }
}
