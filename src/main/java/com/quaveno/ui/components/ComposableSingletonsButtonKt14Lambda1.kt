/*
 * No-op callback object that ComposableSingletonsButtonKt14 passes to
 * ButtonKt.AddToGooglePayButton.
 */
package com.quaveno.ui.components

internal object ComposableSingletonsButtonKt14Lambda1 : Function0<Unit> {
  // Intentionally does nothing.
  override fun invoke() {
  }
}
