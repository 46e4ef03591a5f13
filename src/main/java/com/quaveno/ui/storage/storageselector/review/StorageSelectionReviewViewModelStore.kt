/*
 * Returns the activity's ViewModelStore on each invocation, wherever a function that supplies a
 * store is required.
 */
package com.quaveno.ui.storage.storageselector.review

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StorageSelectionReviewViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
