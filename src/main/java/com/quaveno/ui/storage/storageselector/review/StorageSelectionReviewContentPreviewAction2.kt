/*
 * Another function object that ignores its invocation and does nothing.
 */
package com.quaveno.ui.storage.storageselector.review

internal object StorageSelectionReviewContentPreviewAction2 : () -> Unit {
    override fun invoke() {
      // No-op
    }
}
