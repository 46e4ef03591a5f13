/*
 * Click handler for the Delete text button; invoking it has no effect.
 */
package com.quaveno.ui.components

internal object ToolbarLambda3Button : Function0<Unit> {
    override fun invoke() {
    }
}
