/*
 * Back handler for the toolbar in ToolbarLambda7; invoking it does nothing.
 */
package com.quaveno.ui.components

internal object ToolbarLambda7Button : Function0<Unit> {
    override fun invoke() {
    }
}
