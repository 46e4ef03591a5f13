package com.quaveno.ui.benefits.mobility.destination

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobilityRouteRulesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The screen's navigation action closes this activity, returning to whatever started
            // it.
            RouteRulesScreen(navigationAction = { finish() })
        }
    }
}

@Composable
fun RouteRulesScreen(navigationAction: () -> Unit) = AppScaffold(
        title = stringResource(id = R.string.route_rules),
        body = {

        },
        navigationAction = navigationAction
)

/**
 * The preview passes a no-op navigation action because there is no activity to finish.
 */
@Preview(showSystemUi = true)
@Composable
fun DestinationInfoPreview() = RouteRulesScreen(navigationAction = {})
