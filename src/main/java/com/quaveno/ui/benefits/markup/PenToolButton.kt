/*
 * Renders a selectable floating action button that shows as selected while the shared tool state
 * is PEN; tapping it reports PEN to the callback, which must update that state.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quaveno.R
import com.quaveno.ui.components.SelectableFloatingActionButton

internal class PenToolButton(
    private val onMarkupToolSelected: (MarkupTool) -> Unit,
    private val selectedMarkupTool: State<MarkupTool>
) {

    @Composable
    operator fun invoke() = SelectableFloatingActionButton(
        icon = R.drawable.ic_pen,
        selected = selectedMarkupTool.value == MarkupTool.PEN,
        onClick = { onMarkupToolSelected(MarkupTool.PEN) }
    )
}
