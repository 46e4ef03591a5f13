package com.quaveno.ui.expensesummary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Helper class to provide a ViewModelStore from a ComponentActivity.
 */
class ActivityStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  /**
   * Scopes view models to the activity's store, which survives configuration changes.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
