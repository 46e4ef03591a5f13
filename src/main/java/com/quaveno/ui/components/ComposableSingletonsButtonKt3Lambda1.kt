/*
 * No-op callback object that ComposableSingletonsButtonKt3 passes to
 * ButtonKt.SecondaryFloatingActionButton.
 */
package com.quaveno.ui.components

internal object ComposableSingletonsButtonKt3Lambda1 : Function0<Unit> {
  // Intentionally does nothing.
  override fun invoke() {
  }
}
