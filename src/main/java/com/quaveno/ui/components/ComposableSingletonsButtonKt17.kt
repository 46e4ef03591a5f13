/*
 * Draws a "Submit" TextFloatingActionButton with a no-op callback, wrapped in optional trace
 * events. The group is skipped when changed and the composer allow it.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object ComposableSingletonsButtonKt17 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-416525915, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-5.<anonymous> (Button.kt:589)")
      }

      // The arguments match ComposableSingletonsButtonKt15 except for the final two integers:
      // 196662 and 988 instead of 54 and 1020.
      ButtonKt.TextFloatingActionButton_ElI5_7k(ComposableSingletonsButtonKt17Lambda1, "Submit", null,
          null, null, false, 0L, 0L, null, false, composer, 196662, 988)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }
  }
}
