/*
 * Provides a public composable lambda that shows an InfoItem with a luggage illustration and a
 * title and description from resources, so it must run inside a composition.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quaveno.R

@Suppress("ktlint:standard:function-naming")
val InfoItemPreview: @Composable () -> Unit = {
    InfoItem(
        icon = painterResource(R.drawable.illustration_luggage_orange),
        title = stringResource(R.string.benefit_recreation_info_claim_on_time_title),
        description = stringResource(R.string.benefit_recreation_info_claim_on_time_description),
    )
}
