package com.quaveno.ui.expensesummary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Helper class to provide a ViewModel factory from a ComponentActivity.
 */
class ActivityFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  /**
   * The factory is read at invoke time, when the activity is asked for it.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
