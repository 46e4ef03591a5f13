/*
 * Shows a screen for typing a free-text reason and submitting it, with a back navigation icon and
 * a floating action button that both lead to caller callbacks. The caller owns the text: it passes
 * rejectionReason in and gets every edit through onRejectionReasonChanged, while
 * TextFieldWithLines keeps only cursor and selection state locally. When the screen first appears,
 * an effect waits one frame and then moves focus into the field. Both the keyboard's Done action
 * and the button call onReject, and two previews render a long reason and an empty one.
 */
package com.quaveno.ui.rejectionreason

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

@Composable
fun RejectionReasonScreen(
    rejectionReason: String,
    onRejectionReasonChanged: (String) -> Unit,
    onReject: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // field's modifier is the same one the effect asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Keying on Unit runs this effect once when the screen enters composition, not again on later
    // recompositions.
    LaunchedEffect(Unit) {
        withFrameNanos { } // the field lies in BoxWithConstraints, composed only at the first layout
        // If this ran before the field's focusRequester modifier was attached, Compose would throw
        // because the requester is not yet initialized, which is why the frame wait above comes
        // first.
        focusRequester.requestFocus()
    }

    AppScaffold(
        title = stringResource(R.string.approvals_rejection_reason_title),
        navigationIcon = R.drawable.ic_previous,
        navigationAction = onNavigationClick,
        floatingActionButton = {
            TextFloatingActionButton(
                text = stringResource(R.string.approvals_rejection_reason_action_button),
                onClick = onReject,
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding(),
            )
        }
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = AppTheme.dimensions.fabBottomPadding)
        ) {
            // The icon and the field share the box and the field is aligned TopStart on top of the
            // icon, so the field's xxLarge start padding is what keeps typed text clear of the
            // icon.
            ChatIcon()
            TextFieldWithLines(
                rejectionReason = rejectionReason,
                onRejectionReasonChanged = onRejectionReasonChanged,
                onReject = onReject,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .align(Alignment.TopStart),
                hint = stringResource(R.string.approvals_rejection_reason_hint),
            )
        }
    }
}

@Composable
fun ChatIcon() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        painterResource(R.drawable.ic_chat),
        null,
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.large,
                top = 12.dp
            )
            .size(AppTheme.dimensions.large),
        tint = AppTheme.colors.iconSecondary
    )
}

@Composable
fun TextFieldWithLines(
    rejectionReason: String,
    onRejectionReasonChanged: (String) -> Unit,
    onReject: () -> Unit,
    modifier: Modifier = Modifier,
    hint: String,
) {
    // Only selection and composition survive in this local state; the text itself always comes
    // from the parent.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(rejectionReason)) }
    // On each recomposition the parent's string replaces the stored text, so if the parent does
    // not apply an edit, the field shows the parent's value again.
    val textFieldValue = textFieldValueState.copy(text = rejectionReason)
    // fillMaxWidth makes the two border lines span the whole row, not just the width of the text.
    Column(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .borderLines()
    ) {
        // The full value is stored first, which keeps the cursor position, and then only the text
        // is sent up to the caller.
        ExtendableTextField(
            textFieldValue = textFieldValue,
            onValueChange = {
                textFieldValueState = it
                onRejectionReasonChanged(it.text)
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onReject() }
            ),
            maxLines = 3,
            textStyle = AppTheme.typography.m.copy(
                color = AppTheme.colors.textPrimary,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
            placeholder = {
                Text(
                    text = hint,
                    style = AppTheme.typography.m,
                    color = AppTheme.colors.textSecondary,
                )
            },
            modifier = Modifier.padding(start = AppTheme.dimensions.xxLarge),
        )
    }
}

// Draws a horizontal line along the top and the bottom edge
private fun Modifier.borderLines() = composed {
    // The theme colour is read inside composed because the drawBehind lambda is not composable and
    // cannot read composition locals.
    val lineColor = AppTheme.colors.buttonSecondary
    drawBehind {
        // toPx converts 1.dp using the current density, so the stroke is one dp thick on every
        // screen.
        val strokeWidth = 1.dp.toPx()

        // A line's stroke is centred on its y coordinate, so it is moved half a stroke up from the
        // bottom to stay inside the bounds; at a density of 3, the stroke is 3px and the line sits
        // at height − 1.5.
        drawLine(
            color = lineColor,
            start = Offset(0f, this.size.height - (strokeWidth / 2)),
            end = Offset(size.width, this.size.height - (strokeWidth / 2)),
            strokeWidth = strokeWidth
        )
        // The top line is moved down by half a stroke, at y = 1.5 with a density of 3, so it
        // covers 0 to 3px and does not spill above the element.
        drawLine(
            color = lineColor,
            start = Offset(0f, (strokeWidth / 2)),
            end = Offset(size.width, (strokeWidth / 2)),
            strokeWidth = strokeWidth
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun RejectionReasonScreenPreview() {
    // This reason has six lines, more than the field's three-line limit, so the preview shows how
    // overflowing text renders.
    RejectionReasonScreen(
        rejectionReason = "Lorem ipsum dolor sit amet, ssa\n" +
                "Lorem ipsum dolor sit amet, Lorem ipsum dolor sit amet,\n" +
                "Lorem ipsum dolor sit amet, Lorem ipsum dolor sit amet,\n" +
                "Lorem ipsum dolor sit amet, Lorem ipsum dolor sit amet,\n" +
                "Lorem ipsum dolor sit amet, Lorem ipsum dolor sit amet, \n" +
                "Lorem ipsum dolor sit amet, ",
        onRejectionReasonChanged = {},
        onReject = {},
        onNavigationClick = {}
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun RejectionReasonEmptyScreenPreview() {
    // An empty reason shows the field with no text, the state the screen has when a reason has not
    // been typed yet.
    RejectionReasonScreen(
        rejectionReason = "",
        onRejectionReasonChanged = {},
        onReject = {},
        onNavigationClick = {}
    )
}
