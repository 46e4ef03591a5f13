package com.quaveno.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

@Preview
@Composable
private fun SecondaryFloatingActionButtonPreview() {
    AppTheme {
        SecondaryFloatingActionButton(onClick = {}, icon = R.drawable.ic_check)
    }
}

@Preview
@Composable
private fun DisabledFloatingActionButtonPreview() {
    FloatingActionButton(onClick = {}, icon = R.drawable.ic_check, enabled = false)
}

@Preview
@Composable
private fun SelectableFloatingActionButtonPreview() {
    AppTheme {
        SelectableFloatingActionButton(selected = true, onClick = {}, icon = R.drawable.ic_check)
    }
}

@Preview
@Composable
private fun LabeledFloatingActionButtonPreview() {
    AppTheme {
        LabeledFloatingActionButton(
            label = "Label",
            icon = R.drawable.ic_check,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun OutlinedButtonPreview() {
    AppTheme {
        PrimaryButton(content = "Button", onClick = {})
    }
}

@Preview
@Composable
private fun CompactOutlinedButtonPreview() {
    AppTheme {
        CompactButton(content = "Button", onClick = {})
    }
}

@Preview
@Composable
private fun OutlinedSelectionButtonPreview() {
    AppTheme {
        SelectionButton(content = "Button") {
            Text("Content 1")
            Text("Content 2")
        }
    }
}

@Preview
@Composable
private fun SelectedOutlinedSelectionButtonPreview() {
    AppTheme {
        SelectionButton(content = "Button", highlighted = true) {
            Text("Content 1")
            Text("Content 2")
        }
    }
}

@Preview
@Composable
private fun HighlightedSelectionButtonPreview() {
    AppTheme {
        // Zero content padding lets the checkbox reach the button edge; the label adds its own 8dp
        // padding instead.
        SelectionButton(highlighted = true, contentPadding = PaddingValues(0.dp)) {
            // Turning off the minimum touch target stops Checkbox from padding itself out to the
            // 48dp touch size, so it sits flush against the zero content padding of the button.
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                Checkbox(checked = true, onCheckedChange = {})
            }
            Text(text = "Label", modifier = Modifier.padding(8.dp))
        }
    }
}

@Preview
@Composable
private fun InFlowActionButtonPreview() {
    AppTheme {
        InFlowActionButton(text = { Text("Button") }, icon = R.drawable.ic_check, onClick = {})
    }
}

@Preview
@Composable
private fun AddToGooglePayButtonPreview() {
    AppTheme {
        AddToGooglePayButton(onClick = {})
    }
}

/**
 * Makes this [Modifier] clickable with a ripple indication and a remembered interaction source.
 */
fun Modifier.clickable(
    onClick: () -> Unit,
    enabled: Boolean = true,
    unboundRipple: Boolean = false,
    onClickLabel: String? = null,
    role: Role? = null
) = composed {
    // composed gives each element this modifier is applied to its own composition scope, so the
    // remember below works and every element gets a separate MutableInteractionSource instead of
    // one shared across uses.
    then(
        Modifier.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
            indication = ripple(bounded = !unboundRipple),
            interactionSource = remember { MutableInteractionSource() }
        )
    )
}
