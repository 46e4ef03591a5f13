/*
 * Draws a SecondaryTextFloatingActionButton labelled "Submit" with a no-op callback. It jumps past
 * the group when changed and 0xb equals 2 and the composer is skipping.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object ComposableSingletonsButtonKt18 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        // Both trace calls sit under isTraceInProgress checks, so each start is paired with its
        // end.
        ComposerKt.traceEventStart(371926997, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-6.<anonymous> (Button.kt:601)")
      }

      ButtonKt.SecondaryTextFloatingActionButton(ComposableSingletonsButtonKt18Lambda1,
          "Submit", null, null, false, composer, 24630, 12)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }
  }
}
