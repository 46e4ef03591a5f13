/*
 * Holds a composable that turns snackbar data into an error card whose padding lifts it above the
 * bottom navigation bar.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.quaveno.R
import com.quaveno.ui.components.ErrorCard
import com.quaveno.ui.theme.AppTheme

object CreditCardsFragmentSingletons {

    /**
     * Bottom padding adds the large spacing to bottom_nav_height; if large were 16dp and the bar
     * 56dp, the card would sit 72dp above the screen bottom.
     */
    @JvmField
    var lambda1: @Composable (snackbarData: SnackbarData) -> Unit =
        { snackbarData ->
            ErrorCard(
                text = snackbarData.message,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.large + dimensionResource(id = R.dimen.bottom_nav_height),
                ),
                spaceSize = AppTheme.dimensions.xSmall
            )
        }
}
