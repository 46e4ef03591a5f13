/*
 * No-op callback object that ComposableSingletonsButtonKt15 passes to
 * ButtonKt.TextFloatingActionButton_ElI5_7k.
 */
package com.quaveno.ui.components

internal object ComposableSingletonsButtonKt15Lambda1 : Function0<Unit> {
  // Intentionally does nothing.
  override fun invoke() {
  }
}
