/*
 * A no-op callback passed to the summary screen by PreviewContent.
 */
package com.quaveno.ui.benefits.internet.summary

@Suppress("ClassName", "FunctionName")
internal object PreviewCallback1 : Function0<Unit> {
  override fun invoke() {
  }
}
