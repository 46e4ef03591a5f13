/*
 * Page-count provider for the pager state in ToolbarLambda5; it always reports zero pages.
 */
package com.quaveno.ui.components

internal object ToolbarLambda5Count : Function0<Int> {
    override fun invoke(): Int {
        return 0
    }
}
