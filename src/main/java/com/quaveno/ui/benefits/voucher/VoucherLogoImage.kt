/*
 * Shows a voucher logo fetched from a URL by Coil, sized and clipped to rounded corners, with a
 * bundled icon when loading fails.
 */
package com.quaveno.ui.benefits.voucher

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

@Composable
fun VoucherLogoImage(logoUrl: String, size: Dp, cornerRadius: Dp) {

    // Only sizes strictly above the theme's large dimension get the large icon.
    val placeholderDrawableRes = if(size > AppTheme.dimensions.large) {
        R.drawable.ic_voucher_large
    } else {
        R.drawable.ic_voucher
    }

    // No placeholder is set, so nothing shows while loading.
    AsyncImage(
        model = logoUrl,
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius)),
        error = painterResource(placeholderDrawableRes)
    )
}
