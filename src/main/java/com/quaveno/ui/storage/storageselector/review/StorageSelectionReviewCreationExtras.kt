/*
 * Supplies ViewModel creation extras from the given producer when it exists and returns non-null,
 * and otherwise from the activity's defaults.
 */
package com.quaveno.ui.storage.storageselector.review

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class StorageSelectionReviewCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
