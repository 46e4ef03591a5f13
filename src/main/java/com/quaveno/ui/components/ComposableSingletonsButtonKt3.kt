/*
 * Draws a SecondaryFloatingActionButton with the ic_crop drawable and a no-op callback, with
 * optional trace events around it.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.quaveno.R

internal object ComposableSingletonsButtonKt3 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(504504541, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-11.<anonymous> (Button.kt:667)")
      }

      ButtonKt.SecondaryFloatingActionButton(ComposableSingletonsButtonKt3Lambda1,
          R.drawable.ic_crop, null, false, composer, 6, 12)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      // skipToGroupEnd moves the composer past this group's stored content, so later groups stay
      // aligned when the body does not run.
      composer.skipToGroupEnd()
    }
  }
}
