/*
 * Lets callers trigger the activity's back press by invoking this object as a function.
 */
package com.quaveno.ui.storage.storageselector.review

internal class StorageSelectionReviewBackAction(
    private val activity: StorageSelectionReviewActivity
) : () -> Unit {
    override fun invoke(): Unit = activity.onBackPressed()
}
