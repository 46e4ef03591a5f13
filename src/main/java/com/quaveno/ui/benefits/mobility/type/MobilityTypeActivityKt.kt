/*
 * Renders the mobility-type screen: a scaffold with a close icon around a selectable list of the
 * view model's items.
 */
@file:JvmName("MobilityTypeActivityKt")

package com.quaveno.ui.benefits.mobility.type

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionItemList
import com.quaveno.ui.theme.AppTheme

@Composable
fun MobilityTypesList(
    viewModel: MobilityTypeViewModel,
    onCloseAction: () -> Unit
) {
    AppScaffold(
        title = stringResource(R.string.benefit_mobility_type_title),
        navigationIcon = R.drawable.ic_x,
        navigationAction = onCloseAction,
    ) {
        // Clicks go straight to viewModel.onItemSelected, so the view model decides what a
        // selection does, including any navigation event.
        SelectionItemList(
            items = viewModel.items,
            contentPadding = PaddingValues(AppTheme.dimensions.large),
            onItemClick = viewModel::onItemSelected,
        )
    }
}
