package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A drawable picture (illustration, card artwork) in its own colours. */
@Composable
fun AppImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    Image(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}

/** The Google Pay mark for dark buttons. */
@Composable
internal fun GooglePayIconDark(modifier: Modifier = Modifier) {
    AppImage(com.quaveno.R.drawable.illustration_google_pay_button_logo, modifier)
}
