/*
 * Composable dialogs for benefits: one shows a benefit status in a bottom sheet, the other asks
 * the user to confirm deleting a benefit. Both only render UI and pass user actions back through
 * the caller's callbacks, so the caller decides when each dialog is shown and what dismissing or
 * deleting does.
 */
package com.quaveno.ui.benefits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.components.BottomSheetStatusDialog
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.description
import com.quaveno.utils.extensions.iconColor
import com.quaveno.utils.extensions.label

@Composable
fun BenefitStatusBottomSheetDialog(
    status: BenefitStatus,
    onDismissButtonClick: () -> Unit,
) {
    // A status with no description gets an empty string rather than null, so the bottom sheet
    // always receives text, while the color and label come from the BenefitStatus extensions.
    BottomSheetStatusDialog(
        statusColor = status.iconColor,
        statusLabel = stringResource(status.label),
        statusDescription = status.description?.let { stringResource(it) } ?: "",
        onDismissButtonClick = onDismissButtonClick,
    )
}

@Composable
fun DeleteBenefitDialog(
    onDismissDialog: () -> Unit,
    onConfirmDialog: () -> Unit,
) {
    // Tapping outside the dialog or pressing back calls the same onDismissDialog as Cancel, so
    // only the Delete button reaches onConfirmDialog.
    AlertDialog(
        onDismissRequest = onDismissDialog,
        buttons = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimensions.small
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel comes first and, with Arrangement.End, both buttons sit at the right edge
                // with Delete last.
                TextButton(onClick = onDismissDialog) { Text(text = stringResource(id = R.string.cancel)) }
                TextButton(onClick = onConfirmDialog) { Text(text = stringResource(id = R.string.delete)) }
            }
        },
        text = {
            Text(
                text = stringResource(id = R.string.delete_benefit_dialog_message),
                style = MaterialTheme.typography.body2,
                color = AppTheme.colors.textPrimary,
            )
        },
        shape = RoundedCornerShape(AppTheme.dimensions.small),
    )
}

/**
 * Renders the delete dialog inside AppTheme with no-op callbacks so the AppTheme colors and
 * dimensions it reads can resolve.
 */
@Composable
private fun DeleteBenefitDialogPreview() {
    AppTheme {
        DeleteBenefitDialog(
            onDismissDialog = { },
            onConfirmDialog = { },
        )
    }
}
