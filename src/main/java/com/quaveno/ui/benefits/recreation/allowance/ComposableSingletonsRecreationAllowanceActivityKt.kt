/*
 * Holds two composable lambdas kept as singletons. The first draws the bin icon at the theme's
 * medium size in the primary icon colour, with no content description. The second renders
 * RecreationAllowanceScreen with fixed euro amounts, for display outside a running screen.
 */
package com.quaveno.ui.benefits.recreation.allowance

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal object ComposableSingletonsRecreationAllowanceActivityKt {
    // Delete icon shown in the recreation allowance screen
    internal val lambda1: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_bin),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensions.medium),
            tint = AppTheme.colors.iconPrimary
        )
    }

    // Preview content with sample amounts and no-op callbacks
    internal val lambda2: @Composable () -> Unit = @Composable {
        // Money.of with a double rejects values that have more decimal places than the currency
        // allows.
        val benefitAmount = Money.of(CurrencyUnit.EUR, 364.0)
        val usedAmount = Money.of(CurrencyUnit.EUR, 104.0)
        val remainingAmount = Money.of(CurrencyUnit.EUR, 52.0)
        // The arguments are positional, so their meaning follows the parameter order of
        // RecreationAllowanceScreen. The empty lambdas make every interaction do nothing.
        RecreationAllowanceScreen(
            {},
            {},
            true,
            2,
            benefitAmount,
            {},
            {},
            {},
            {},
            usedAmount,
            remainingAmount
        )
    }
}
