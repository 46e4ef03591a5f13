/*
 * Renders a selectable floating action button that shows as selected while the shared tool state
 * holds HIGHLIGHTER, and reports HIGHLIGHTER to the callback when tapped; the selection only moves
 * once the caller updates that state.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quaveno.R
import com.quaveno.ui.components.SelectableFloatingActionButton

internal class HighlighterToolButton(
    private val onMarkupToolSelected: (MarkupTool) -> Unit,
    private val selectedMarkupTool: State<MarkupTool>
) {

    @Composable
    operator fun invoke() = SelectableFloatingActionButton(
        icon = R.drawable.ic_highlighter,
        selected = selectedMarkupTool.value == MarkupTool.HIGHLIGHTER,
        onClick = { onMarkupToolSelected(MarkupTool.HIGHLIGHTER) }
    )
}
