/*
 * No-op callback object that ComposableSingletonsButtonKt2 passes to
 * ButtonKt.SelectableFloatingActionButton.
 */
package com.quaveno.ui.components

internal object ComposableSingletonsButtonKt2Lambda1 : Function0<Unit> {
  // Intentionally does nothing.
  override fun invoke() {
  }
}
