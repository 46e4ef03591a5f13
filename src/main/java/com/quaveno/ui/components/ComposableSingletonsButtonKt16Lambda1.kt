/*
 * No-op callback object that ComposableSingletonsButtonKt16 passes to
 * ButtonKt.SecondaryTextFloatingActionButton.
 */
package com.quaveno.ui.components

internal object ComposableSingletonsButtonKt16Lambda1 : Function0<Unit> {
  // Intentionally does nothing.
  override fun invoke() {
  }
}
