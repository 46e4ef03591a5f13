/*
 * A no-argument callback whose invocation has no effect and returns Unit.
 */
package com.quaveno.ui.main.benefits.monthly

private object EmptyStatePreviousMonthPreviewActionSecond : () -> Unit {
                override fun invoke() = Unit
            }
