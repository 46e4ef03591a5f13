/*
 * Keeps one composable lambda that draws PreviewContent in a static field.
 */
package com.quaveno.ui.benefits.internet.summary

import androidx.compose.runtime.Composable

@Suppress("ClassName", "TestFunctionName")
object ComposableSingletonsInternetBenefitSummaryActivityKt {
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
      PreviewContent()
  }
}
