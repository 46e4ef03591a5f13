/*
 * Keeps one shared composable lambda that shows the loading indicator with the rectangles icon and
 * the plain account-switcher title and description strings.
 */
package com.quaveno.ui.accountswitcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quaveno.R

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        AccountSwitcherLoadingIndicator(
            R.drawable.ic_rectangles_64dp,
            stringResource(id = R.string.account_switcher_loading_dialog_title),
            stringResource(id = R.string.account_switcher_loading_dialog_description)
        )
    }
}
