/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package com.quaveno.ui.main.benefits.monthly

private object VouchersOnlyPreviewEmptyAction : () -> Unit { override fun invoke() = Unit }
