/*
 * Draws a SecondaryTextFloatingActionButton labelled "Submit" using the no-op
 * ComposableSingletonsButtonKt16Lambda1 callback, and skips the group when changed and the
 * composer permit.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object ComposableSingletonsButtonKt16 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(795201009, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-4.<anonymous> (Button.kt:578)")
      }

      // ComposableSingletonsButtonKt18 makes the same call, differing only in the last two
      // integers: 24630 and 12 instead of 54 and 28.
      ButtonKt.SecondaryTextFloatingActionButton(ComposableSingletonsButtonKt16Lambda1,
          "Submit", null, null, false, composer, 54, 28)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }
  }
}
