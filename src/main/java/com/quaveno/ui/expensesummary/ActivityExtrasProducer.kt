/*
 * Supplies ViewModel creation extras from an optional producer, else from the activity's defaults.
 */
package com.quaveno.ui.expensesummary

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper class to provide creation extras from a ComponentActivity.
 */
class ActivityExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Null producer or null result both fall back to the activity defaults.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
