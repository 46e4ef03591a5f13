package com.quaveno.ui.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.components.ClickableStatusChip
import com.quaveno.ui.components.StatusChip
import com.quaveno.utils.extensions.getBackgroundColor
import com.quaveno.utils.extensions.getDescription
import com.quaveno.utils.extensions.getIconColor
import com.quaveno.utils.extensions.getLabelLong

@Composable
fun BenefitStatusChip(
    status: BenefitStatus,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val label = stringResource(status.getLabelLong())
    val color = status.getIconColor()

    // The chip is clickable only when the status has a description. Otherwise a plain StatusChip
    // is shown and onClick is never called.
    status.getDescription()?.let {
        ClickableStatusChip(
            modifier = modifier,
            label = label,
            labelColor = color,
            iconColor = status.getBackgroundColor(),
            onClick = onClick
        )
    } ?: StatusChip(
        modifier = modifier,
        label = label,
        color = color,
    )
}
