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

private val FloatingActionButtonSize = 48.dp


@Composable
fun TextFloatingActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(AppTheme.dimensions.small),
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    backgroundColor: Color = AppTheme.colors.buttonPrimary,
    textColor: Color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
    @DrawableRes startIcon: Int? = null,
    actionInProgress: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(padding)
            .defaultMinSize(FloatingActionButtonSize, FloatingActionButtonSize),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(CornerSize(50)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = AppTheme.colors.buttonDisabled,
            disabledContentColor = AppTheme.colors.textDisabled,
        ),
        contentPadding = PaddingValues(horizontal = AppTheme.dimensions.large),
    ) {
        // The spinner is drawn over the row rather than replacing it, so the button keeps the
        // width of its label while an action is in progress.
        Box(contentAlignment = Alignment.Center) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                startIcon?.let {
                    Icon(
                        painter = painterResource(startIcon),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimensions.medium),
                        tint = if (actionInProgress) Color.Transparent else textColor,
                    )
                    Spacer(Modifier.width(AppTheme.dimensions.small))
                }
                // While in progress, the text and icon stay laid out but turn transparent. This
                // holds the button's size steady when the spinner appears.
                AppText(
                    text = text,
                    color = if (actionInProgress) Color.Transparent else textColor,
                    style = AppTheme.typography.mBold,
                )
            }
            if (actionInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.size(AppTheme.dimensions.medium),
                    strokeWidth = 1.dp,
                )
            }
        }
    }
}
