/*
 * Renders, inside a lazy list item, a full-width row holding a label and a switch for the
 * early-return allowance, with both its visibility and its checked value read from the ViewState
 * it was built with. Toggling the switch only forwards the new Boolean to onEarlyReturnSwitched;
 * the checked value shown comes from viewState.earlyReturnApplied.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.ViewState
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.SwitchToggle
import com.quaveno.ui.theme.AppTheme

class EarlyReturnSwitchItem(
    private val viewState: ViewState,
    private val onEarlyReturnSwitched: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // When early return is not applicable, nothing is emitted, so the item takes no space in
        // the list.
        if (viewState.earlyReturnApplicable) {
            // SpaceBetween puts the label at the start and the switch at the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = AppTheme.dimensions.large,
                        end = AppTheme.dimensions.large,
                        top = AppTheme.dimensions.medium,
                        bottom = AppTheme.dimensions.large,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    text = stringResource(R.string.per_diem_include_late_arrival_allowance),
                )
                // Positional arguments are the checked value and then the change callback; the
                // start padding keeps the switch apart from the label.
                SwitchToggle(
                    viewState.earlyReturnApplied,
                    { onEarlyReturnSwitched(it) },
                    modifier = Modifier.padding(start = AppTheme.dimensions.small)
                )
            }
        }
    }
}
