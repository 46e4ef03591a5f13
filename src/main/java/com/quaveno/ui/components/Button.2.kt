package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.pigeon100

@Composable
fun OutlinedButton(
    @DrawableRes iconResId: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    InnerOutlinedButton(
        iconResId = iconResId,
        text = text,
        contentPadding = PaddingValues(
            start = AppTheme.dimensions.medium,
            top = 10.dp,
            end = AppTheme.dimensions.large,
            bottom = 10.dp,
        ),
        textStyle = AppTheme.typography.mBold,
        iconSize = AppTheme.dimensions.large,
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
private fun InnerOutlinedButton(
    @DrawableRes iconResId: Int,
    text: String,
    contentPadding: PaddingValues,
    textStyle: TextStyle,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Explicit imports take priority over same-package declarations, so this call resolves to the
    // Material OutlinedButton, not the public wrapper of the same name.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 28.dp),
        shape = RoundedCornerShape(AppTheme.dimensions.xLarge),
        border = BorderStroke(1.dp, color = pigeon100),
        contentPadding = contentPadding,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = AppTheme.colors.iconPrimary,
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))

            Text(
                text = text,
                color = AppTheme.colors.textPrimary,
                style = textStyle,
            )
        }
    }
}
