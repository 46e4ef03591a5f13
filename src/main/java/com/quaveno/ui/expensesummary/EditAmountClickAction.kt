/*
 * Shared callback object whose invoke does nothing when called.
 */
package com.quaveno.ui.expensesummary

internal object EditAmountClickAction : Function0<Unit> {
  override fun invoke() {
  }
}
