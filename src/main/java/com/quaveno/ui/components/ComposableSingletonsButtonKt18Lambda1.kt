/*
 * No-op callback object that ComposableSingletonsButtonKt18 passes to
 * ButtonKt.SecondaryTextFloatingActionButton.
 */
package com.quaveno.ui.components

internal object ComposableSingletonsButtonKt18Lambda1 : Function0<Unit> {
  // Intentionally does nothing.
  override fun invoke() {
  }
}
