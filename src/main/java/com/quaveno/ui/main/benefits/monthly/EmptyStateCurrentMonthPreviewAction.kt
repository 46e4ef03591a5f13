/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package com.quaveno.ui.main.benefits.monthly

private object EmptyStateCurrentMonthPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
