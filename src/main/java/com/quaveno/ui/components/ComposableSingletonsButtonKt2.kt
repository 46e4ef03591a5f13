/*
 * Draws a SelectableFloatingActionButton showing ic_pen, with true as its third argument, 8 dp
 * padding and a no-op callback. The composer skips the group when changed and 0xb is 2 and
 * skipping is on.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaveno.R

internal object ComposableSingletonsButtonKt2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-433892456, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-10.<anonymous> (Button.kt:653)")
      }

      // Modifier.padding(8.dp) builds a new modifier on every pass that reaches this line.
      ButtonKt.SelectableFloatingActionButton(ComposableSingletonsButtonKt2Lambda1,
          R.drawable.ic_pen, true, Modifier.padding(8.dp),
          composer, 3462, 0)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }
  }
}
