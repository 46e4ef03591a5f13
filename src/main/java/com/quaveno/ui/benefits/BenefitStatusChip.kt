/*
 * Shows a benefit status as a chip, using the long label resource for its text. Statuses that
 * carry a description get a clickable chip with a background color, and all others get a plain
 * chip.
 */
package com.quaveno.ui.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.components.ClickableStatusChip
import com.quaveno.ui.components.StatusChip
import com.quaveno.utils.extensions.backgroundColor
import com.quaveno.utils.extensions.description
import com.quaveno.utils.extensions.iconColor
import com.quaveno.utils.extensions.labelLong

@Composable
fun BenefitStatusChip(
    status: BenefitStatus,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val label = stringResource(status.labelLong)
    val color = status.iconColor

    // onClick is used only in this clickable branch, so for a status without a description the
    // passed tap handler is never called.
    status.description?.let {
        ClickableStatusChip(
            modifier = modifier,
            text = label,
            iconColor = color,
            backgroundColor = status.backgroundColor,
            onClick = onClick
        )
    } ?: StatusChip(
        modifier = modifier,
        text = label,
        iconColor = color,
    )
}
