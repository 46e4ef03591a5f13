/*
 * A no-argument callback whose invocation has no effect and returns Unit.
 */
package com.quaveno.ui.main.benefits.monthly

private object EmptyStateCurrentMonthPreviewActionSecond : () -> Unit {
            override fun invoke() = Unit
        }
