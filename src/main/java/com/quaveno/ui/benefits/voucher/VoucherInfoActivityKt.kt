/*
 * Lays out the voucher info screen: a toolbar with a back action, a floating button for the next
 * step, and a left-aligned column with a title followed by three illustrated info items. The
 * screen keeps no state of its own. Both actions arrive as callbacks from the hosting activity,
 * and all text and images are read from app resources. The file-level JVM name fixes the name of
 * the generated class that holds these functions.
 */
@file:JvmName("VoucherInfoActivityKt")

package com.quaveno.ui.benefits.voucher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.FloatingActionButton
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

@Composable
internal fun VoucherInfoScreen(
    navigationAction: () -> Unit,
    nextAction: () -> Unit,
) {
    // The scaffold puts the toolbar in its top bar slot and the button in its floating action
    // slot, and the column fills the content slot with large horizontal padding on both sides.
    AppScaffold(
        topBar = {
            AppToolbar(navigationAction = navigationAction)
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = nextAction,
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleText(
                    text = stringResource(id = R.string.benefit_voucher_info_title),
                )
                // The gap under the title uses the large spacing, while the gaps between info
                // items use the wider xLarge spacing.
                Spacer(modifier = Modifier.height(height = AppTheme.dimensions.large))
                // Each info item pairs an illustration with a title and a description string, all
                // looked up by resource id.
                InfoItem(
                    icon = painterResource(id = R.drawable.illustration_pick_voucher),
                    title = stringResource(id = R.string.benefit_voucher_info_pick_your_voucher),
                    description = stringResource(id = R.string.benefit_voucher_info_pick_your_voucher_description),
                )
                Spacer(modifier = Modifier.height(height = AppTheme.dimensions.xLarge))
                InfoItem(
                    icon = painterResource(id = R.drawable.illustration_receive_voucher),
                    title = stringResource(id = R.string.benefit_voucher_info_receive_your_voucher),
                    description = stringResource(id = R.string.benefit_voucher_info_receive_your_voucher_description),
                )
                Spacer(modifier = Modifier.height(height = AppTheme.dimensions.xLarge))
                InfoItem(
                    icon = painterResource(id = R.drawable.illustration_monthly_voucher),
                    title = stringResource(id = R.string.benefit_voucher_info_new_voucher_every_month),
                    description = stringResource(id = R.string.benefit_voucher_info_new_voucher_every_month_description),
                )
            }
        }
    )
}

/**
 * The preview passes empty lambdas, so taps on the back or next controls do nothing there.
 */
@Preview
@Composable
private fun VoucherInfoScreenPreview() {
    VoucherInfoScreen(
        navigationAction = {},
        nextAction = {},
    )
}
