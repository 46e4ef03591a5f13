/*
 * Shows a fixed information screen on route rules: three illustrated entries for data, workplace
 * and private destinations, stacked in a padded column inside the app scaffold. The activity only
 * hosts the composable and closes itself when the scaffold's navigation action fires, so the user
 * goes back to whatever opened it. The preview renders the same screen with an action that does
 * nothing.
 */
package com.quaveno.ui.benefits.mobility.destination

import android.os.Bundle
import androidx.activity.compose.setContent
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
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base class this activity extends, which is why the superclass name
 * carries that prefix.
 */
@AndroidEntryPoint
class MobilityRouteRulesActivity : Hilt_MobilityRouteRulesActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Finishing the activity is the only thing the navigation action does, so leaving the
            // screen returns to the previous one.
            RouteRulesScreen(navigationAction = { finish() })
        }
    }
}

/**
 * Padding from the theme applies to all four sides of the column, and entries align to the start
 * edge from the top down.
 */
@Composable
fun RouteRulesScreen(navigationAction: () -> Unit) = AppScaffold(
        title = stringResource(id = R.string.route_rules),
        content = {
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
                // Spacers sit only between entries, so there is no extra gap after the last one.
                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
                InfoItem(
                    icon = painterResource(R.drawable.illustration_workplace),
                    description = stringResource(R.string.benefit_mobility_destination_route_info_workplace),
                    title = stringResource(R.string.benefit_mobility_destination_workplace)
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
                InfoItem(
                    icon = painterResource(R.drawable.illustration_private),
                    description = stringResource(R.string.benefit_mobility_destination_route_info_private),
                    title = stringResource(R.string.benefit_mobility_destination_private)
                )
            }
        },
        navigationAction = navigationAction
)

/**
 * The empty lambda stands in for finish, since a preview has no activity to close.
 */
@Preview(showSystemUi = true)
@Composable
fun DestinationInfoPreview() = RouteRulesScreen(navigationAction = {})
