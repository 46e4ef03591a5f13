/*
 * Draws one AddToGooglePayButton with 8 dp padding and a no-op callback, or skips the group when
 * nothing changed. Trace events bracket the call only while a trace is running.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsButtonKt14 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-791750823, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-21.<anonymous> (Button.kt:780)")
      }

      // The callback is the ComposableSingletonsButtonKt14Lambda1 object, so every pass hands over
      // the same singleton instance.
      ButtonKt.AddToGooglePayButton(ComposableSingletonsButtonKt14Lambda1,
          Modifier.padding(8.dp), composer, 54, 0)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      // Reached only when changed and 0xb is 2 and skipping holds. For example, changed 2 gives 2
      // and lands here, while changed 3 gives 3 and composes.
      composer.skipToGroupEnd()
    }
  }
}
