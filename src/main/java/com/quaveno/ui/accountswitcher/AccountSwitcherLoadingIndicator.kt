/*
 * Shows a centered dialog with an icon, a title and a description for the account switch in
 * progress. The caller supplies the drawable resource id and both strings already resolved, so the
 * composable does no resource lookups of its own. The content sits in a top-aligned column inside
 * DialogLayout. The preview feeds it the delegated-account title and main-account description.
 */
package com.quaveno.ui.accountswitcher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.components.DialogLayout
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire65

@Composable
fun AccountSwitcherLoadingIndicator(iconResId: Int, title: String, description: String) {
    DialogLayout {
        // Horizontal padding is medium and vertical padding is xLarge, so the text wraps within
        // the dialog's side margins.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimensions.medium,
                    vertical = AppTheme.dimensions.xLarge
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = AppTheme.colors.iconPrimary
            )
            // The gap above the title is large and the gap above the description is medium.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.lBold
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
            Text(
                text = description,
                color = saphire65,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.m
            )
        }
    }
}

@Preview
@Composable
fun AccountSwitchingLoadingIndicatorPreview() {
    // The indicator reads AppTheme dimensions, colors and typography, so the preview wraps it in
    // AppTheme.
    AppTheme {
        AccountSwitcherLoadingIndicator(
            R.drawable.ic_user_circle_64dp,
            stringResource(R.string.delegated_account_switcher_loading_dialog_title),
            stringResource(R.string.delegated_account_switcher_loading_dialog_main_account_description)
        )
    }
}
