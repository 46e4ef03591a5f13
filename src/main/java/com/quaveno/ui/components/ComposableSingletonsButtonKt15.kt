/*
 * Draws a TextFloatingActionButton labelled "Submit" with a no-op callback, or skips the group
 * when the changed bits and the composer allow it. Trace events wrap the call only during an
 * active trace.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object ComposableSingletonsButtonKt15 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(484776969, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-3.<anonymous> (Button.kt:567)")
      }

      ButtonKt.TextFloatingActionButton_ElI5_7k(ComposableSingletonsButtonKt15Lambda1, "Submit", null,
          null, null, false, 0L, 0L, null, false, composer, 54, 1020)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      // Reached only when changed and 0xb is 2 and skipping holds. For example, changed 3 gives 3
      // and composes instead.
      composer.skipToGroupEnd()
    }
  }
}
