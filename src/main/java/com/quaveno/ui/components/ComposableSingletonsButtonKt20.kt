/*
 * Draws a FloatingActionButton showing ic_next with a no-op callback, bracketed by trace events
 * during tracing. The group is skipped when changed and the composer permit.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.quaveno.R

internal object ComposableSingletonsButtonKt20 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1305183522, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-8.<anonymous> (Button.kt:627)")
      }

      ButtonKt.FloatingActionButton_yrwZFoE(ComposableSingletonsButtonKt20Lambda1, null, R.drawable.ic_next,
          false, 0L, composer, 6, 26)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      // Reached only when changed and 0xb is 2 and skipping holds. For example, changed 10 gives
      // 10 and composes, while changed 2 lands here.
      composer.skipToGroupEnd()
    }
  }
}
