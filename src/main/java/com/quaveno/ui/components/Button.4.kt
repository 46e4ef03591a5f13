package com.quaveno.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.theme.AppTheme

import java.io.File

/**
 * Shows a thumbnail of the receipt inside a secondary floating button.
 */
@Composable
fun ReceiptsPreviewFab(
    displayableReceipt: MyReceipt,
    onClick: () -> Unit,
    modifier: Modifier
) {
    SecondaryFloatingActionButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Local receipts are loaded from a file, remote ones from their path
        val imageData = if (displayableReceipt.source.isLocal) {
            // Coil picks its loader by the model's type, so the local path is wrapped in a File to
            // be read from disk rather than handled as a string model.
            File(displayableReceipt.path)
        } else {
            displayableReceipt.path
        }
        // ContentScale.Inside only ever shrinks the image, so a small receipt keeps its own size
        // inside the box instead of being stretched.
        AsyncImage(
            model = imageData,
            contentDescription = null,
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .size(AppTheme.dimensions.large)
        )
    }
}

@Composable
fun AddToGooglePayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val buttonContentPadding = PaddingValues(
        horizontal = AppTheme.dimensions.xxLarge,
        vertical = 14.dp
    )
    // A percent of 50 rounds each corner by half the shorter side, so the button always has fully
    // round pill ends, whatever its height.
    val buttonShape = RoundedCornerShape(50)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Black,
        disabledBackgroundColor = AppTheme.colors.buttonDisabled,
        disabledContentColor = AppTheme.colors.textDisabled,
    )
    // Full width is chained after the caller's modifier, so this button always fills the available
    // width.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = buttonShape,
        colors = colors,
        contentPadding = buttonContentPadding,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GooglePayIconDark()
                Text(
                    text = stringResource(
                        com.quaveno.R.string.add_to_googlepay
                    ),
                    color = Color.White,
                    fontSize = 20.sp,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    )
}

/**
 * Edit mode shows a labelled save button, otherwise a plain floating button. Both send clicks to
 * onNextClicked and both are enabled by isNextActionEnabled.
 */
@Composable
fun InFlowActionButton(
    isEditMode: Boolean,
    isNextActionEnabled: Boolean,
    onNextClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (isEditMode) {
        TextFloatingActionButton(
            modifier = modifier,
            label = stringResource(
                com.quaveno.R.string.save
            ),
            onClick = onNextClicked,
            isEnabled = isNextActionEnabled,
        )
    } else {
        FloatingActionButton(
            modifier = modifier,
            onClick = onNextClicked,
            isEnabled = isNextActionEnabled,
        )
    }
}

/**
 * These previews cover the enabled and disabled states of each button style.
 */
@Preview(showBackground = true)
@Composable
private fun TextActionButtonPreview() {
    AppTheme {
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
        TextAndIconActionButton(
            label = "Button",
            icon = AppIcon.ArrowRight,
            onClick = {},
            isEnabled = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FloatingActionButtonPreview() {
    AppTheme {
        FloatingActionButton(
            onClick = {},
            isEnabled = true,
        )
    }
}
