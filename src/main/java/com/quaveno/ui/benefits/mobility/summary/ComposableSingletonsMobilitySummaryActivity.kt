/*
 * Holds composable lambdas for the mobility summary screen: an optional message card, an info row
 * shown inside an animated visibility block, and a preview of MobilitySummaryScreen with fixed
 * sample arguments. The lambdas share no state and take spacing from AppTheme.dimensions.
 */
package com.quaveno.ui.benefits.mobility.summary

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.MessageCard
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.theme.AppTheme
import java.util.Date

/**
 * Each member is a mutable property holding a lambda, so it is read when it is used.
 */
internal object `ComposableSingletons$MobilitySummaryActivityKt` {
    /**
     * Null data renders nothing, so the caller can pass an absent card without its own check. A
     * present card gets large start, end and bottom padding but none on top.
     */
    var lambda_1: @Composable (MessageCardData?) -> Unit =
        { messageCardData: MessageCardData? ->
            if (messageCardData != null) {
                MessageCard(
                    messageCardData,
                    Modifier.padding(
                        start = AppTheme.dimensions.large,
                        end = AppTheme.dimensions.large,
                        bottom = AppTheme.dimensions.large
                    )
                )
            }
        }

    /**
     * The AnimatedVisibilityScope receiver means this content must run inside an
     * AnimatedVisibility block. The row gets large horizontal padding only.
     */
    var lambda_2: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            val stringResource: String = stringResource(
                R.string.benefit_mobility_summary_subscription_ticket_description
            )
            InfoItem(
                painterResource(R.drawable.illustration_speaker),
                stringResource,
                Modifier.padding(horizontal = AppTheme.dimensions.large)
            )
        }

    // Preview content: summary screen with no-op callbacks
    var lambda_3: @Composable () -> Unit =
        {
            MobilitySummaryScreen(
                {},
                {},
                true,
                MessageCardData.Success(
                    TextWrapper.StringResource(R.string.benefit_mobility_summary_info_regional)
                ),
                3,
                {},
                Date(),
                R.string.benefit_mobility_type_regional_title,
                null,
                true,
                false,
                false,
                {},
                true,
                true,
                {}
            )
        }
}
