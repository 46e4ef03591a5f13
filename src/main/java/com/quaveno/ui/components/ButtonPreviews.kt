/*
 * Declares design-time previews for the shared button composables, each rendering one button
 * inside AppTheme with sample text. The text action buttons are drawn with a plain background
 * behind them, and two of them also appear disabled. The floating, primary, compact, selection and
 * in-flow buttons get one or two variants each. Nothing here keeps state, so clicks and checkbox
 * taps change nothing.
 */
package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.quaveno.ui.theme.pigeon100
import androidx.compose.foundation.layout.RowScope
import com.quaveno.ui.theme.saphire15
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import java.io.File
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.quaveno.R

/**
 * These previews cover the enabled and disabled states of each button style.
 */
@Preview(showBackground = true)
@Composable
private fun TextActionButtonPreview() {
    AppTheme {
        // Paired with DisabledTextActionButtonPreview, which passes the same label and handler
        // with isEnabled false, so any visual difference between the two comes from the enabled
        // flag alone.
        TextActionButton(
            label = "Button",
            onClick = {},
            isEnabled = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SecondaryTextActionButtonPreview() {
    AppTheme {
        // The secondary style takes the same three arguments as TextActionButton, so this preview
        // lines up with the one above for comparison.
        SecondaryTextActionButton(
            label = "Button",
            onClick = {},
            isEnabled = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DisabledTextActionButtonPreview() {
    AppTheme {
        TextActionButton(
            label = "Button",
            onClick = {},
            isEnabled = false,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DisabledSecondaryTextActionButtonPreview() {
    AppTheme {
        // Disabled counterpart of SecondaryTextActionButtonPreview; only isEnabled changes.
        SecondaryTextActionButton(
            label = "Button",
            onClick = {},
            isEnabled = false,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TextAndIconActionButtonPreview() {
    AppTheme {
        // The icon is an AppIcon value, unlike LabeledFloatingActionButton and InFlowActionButton
        // below, which take a drawable resource id such as R.drawable.ic_check.
        TextAndIconActionButton(
            label = "Button",
            icon = AppIcon.ArrowRight,
            onClick = {},
            isEnabled = true,
        )
    }
}

/**
 * From here on the previews omit showBackground, so these buttons render without a plain
 * background behind them.
 */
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
        // content is a plain String for this button and for CompactButton, whereas
        // InFlowActionButton takes its text as a composable lambda.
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
        // SelectionButton takes its children in a trailing lambda besides the content text;
        // highlighted is left at its default here, and the next preview sets it to true with the
        // same children.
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
    // This variant passes no content text; its label comes from the Text child instead.
    AppTheme {
        // Zero content padding lets the checkbox reach the button edge; the label adds its own 8dp
        // padding instead.
        SelectionButton(highlighted = true, contentPadding = PaddingValues(0.dp)) {
            // Turning off the minimum touch target stops Checkbox from padding itself out to the
            // 48dp touch size, so it sits flush against the zero content padding of the button.
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                // checked is fixed at true and the handler ignores changes, so the box stays
                // ticked when tapped because no state holds a new value.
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
        // The text slot receives a Text composable rather than a string, so the caller chooses how
        // the label is drawn.
        InFlowActionButton(text = { Text("Button") }, icon = R.drawable.ic_check, onClick = {})
    }
}
