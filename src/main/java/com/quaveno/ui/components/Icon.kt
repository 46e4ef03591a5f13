/*
 * Two composable wrappers over Material's Icon that default the tint to the theme's iconPrimary
 * colour. One draws a drawable resource through painterResource; the other draws an ImageVector.
 */
package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

import com.quaveno.ui.theme.AppTheme

/** A drawable icon, tinted with the theme's interactive icon colour unless told otherwise. */
@Composable
fun AppIcon(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = AppTheme.colors.iconPrimary
) {
    // painterResource loads the drawable by id during composition, so resId has to name a drawable
    // resource.
    Icon(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

/**
 * Unlike the resource overload, contentDescription has no default here, so every caller must pass
 * it explicitly, even as null.
 */
@Composable
fun AppIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = AppTheme.colors.iconPrimary
) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
