/*
 * Suspends while passing each view model event to a collector bound to this activity.
 */
package com.quaveno.ui.storage.storageselector.review

internal suspend fun StorageSelectionReviewActivity.collectEvents() {
  viewModel.events.collect(StorageSelectionReviewEventCollector(this))
}
