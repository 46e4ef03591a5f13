/*
 * Draws an "Approve" TextFloatingActionButton with a no-op callback, the Emerald100 theme colour,
 * white and the ic_check_bold drawable. The group is skipped when nothing changed.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.Color
import com.quaveno.R
import com.quaveno.ui.theme.ColorsKt

internal object ComposableSingletonsButtonKt19 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1056074547, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-7.<anonymous> (Button.kt:613)")
      }

      // Unlike the "Submit" buttons, the seventh to ninth arguments carry a theme colour, white
      // and a drawable id, and the trailing integers grow to 14155830 and 572.
      ButtonKt.TextFloatingActionButton_ElI5_7k(ComposableSingletonsButtonKt19Lambda1, "Approve", null,
          null, null, false, ColorsKt.getEmerald100(), Color.Companion.getWhite_0d7_KjU(), R.drawable.ic_check_bold, false, composer, 14155830, 572)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }
  }
}
