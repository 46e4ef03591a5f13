/*
 * Defines, once, the body of the route rules screen as a composable lambda that lays out three
 * illustrated info entries (data, workplace, private) in a top- and start-aligned column. The
 * lambda is held in a val, so the same instance is reused instead of being rebuilt on each use. It
 * ignores the PaddingValues argument it receives and insets the column by the theme's large
 * dimension instead.
 */
package com.quaveno.ui.benefits.mobility.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.theme.AppTheme

internal object ComposableSingletons {
    internal object MobilityRouteRulesActivityKt {
        internal val content: @Composable (PaddingValues) -> Unit = { _ ->
            Column(
                modifier = Modifier.padding(AppTheme.dimensions.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InfoItem(
                    icon = painterResource(R.drawable.illustration_data),
                    description = stringResource(R.string.benefit_mobility_destination_route_info_data_description),
                    title = stringResource(R.string.benefit_mobility_destination_route_info_data_title)
                )
                // Spacers of the theme's xLarge height separate the entries, and none follows the
                // last one, so the column ends at the private entry.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
                InfoItem(
                    icon = painterResource(R.drawable.illustration_workplace),
                    description = stringResource(R.string.benefit_mobility_destination_route_info_workplace),
                    title = stringResource(R.string.benefit_mobility_destination_workplace)
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
                // The workplace and private titles reuse the destination screen's option strings,
                // while their descriptions come from route-info strings.
                InfoItem(
                    icon = painterResource(R.drawable.illustration_private),
                    description = stringResource(R.string.benefit_mobility_destination_route_info_private),
                    title = stringResource(R.string.benefit_mobility_destination_private)
                )
            }
        }
    }
}
