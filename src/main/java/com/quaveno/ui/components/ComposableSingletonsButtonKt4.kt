/*
 * Draws a LabeledFloatingActionButton labelled "Edit" with false as its second argument. Its
 * content lambda comes from ComposableSingletons$ButtonKt rather than from a local object.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object ComposableSingletonsButtonKt4 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2132651927, changed, -1, "com.quaveno.ui.components.ComposableSingletons\$ButtonKt.lambda-12.<anonymous> (Button.kt:666)")
      }

      // The third argument is fetched through getLambda_11$app_productionRelease on
      // ComposableSingletons$ButtonKt.INSTANCE on every pass that reaches this call.
      ButtonKt.LabeledFloatingActionButton("Edit", false, `ComposableSingletons$ButtonKt`.INSTANCE.`getLambda_11$app_productionRelease`(),
          composer, 390, 2)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }
  }
}
