/*
 * Compose pieces for informational content: a row that pairs an icon with an optional bold title
 * and a muted description, and a full screen with a close toolbar above a heading and a paragraph.
 * Both take colors, type styles and spacing from AppTheme. The previews render each piece with
 * sample content.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire65

@Composable
fun InfoItem(icon: Painter, description: String, modifier: Modifier = Modifier, title: String? = null) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription leaves the image out of accessibility, so only the texts carry
        // meaning for screen readers.
        Image(painter = icon, contentDescription = null)
        Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With a null title no Text is emitted at all, so the description moves up to sit
            // level with the top of the icon.
            if (title != null) {
                Text(text = title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.mBold)
            }
            // The description color is the fixed saphire65 value, not a color read from
            // AppTheme.colors.
            Text(text = description, color = saphire65, style = AppTheme.typography.s)
        }
    }
}

@Composable
fun InfoParagraphScreen(
    navigationAction: () -> Unit,
    title: String,
    description: String,
) {
    AppScaffold(
        topBar = { AppToolbar(navigationAction = navigationAction, navigationIcon = R.drawable.ic_x) },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
        ) {
            TitleText(title)
            // The gap below the title uses the same large dimension as the side padding.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
            AppText(text = description, color = AppTheme.colors.textDisabled, style = AppTheme.typography.m)
        }
    }
}

@Preview
@Composable
private fun InfoItemPreview() {
    AppTheme {
        // No title is passed, so this preview shows the icon-plus-description layout.
        InfoItem(icon = painterResource(id = R.drawable.ic_cdcard), description = stringResource(id = R.string.offers))
    }
}

@Preview
@Composable
private fun InfoPagePreview() {
    InfoParagraphScreen(
        navigationAction = {},
        title = "About Rewe",
        description = "You can redeem your personal REWE eGift Card at more than 3,300 REWE stores throughout Germany. You can find your nearest REWE store and many great offers at www.rewe.de.\n\nRedeemable in: Germany",
    )
}
