/*
 * Holds fixed composable content blocks as stored lambda values: a spacer, three menu labels, two
 * icons, and a full call of ExpenseSummaryScreen filled with sample arguments. None of the blocks
 * reads outside state, so one instance per field can be handed to other composables as slot
 * content. Labels and icons look up strings, drawables, colours and typography from resources and
 * AppTheme each time they are composed.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue
import com.quaveno.ui.theme.AppTheme
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal object `ComposableSingletons$ExpenseSummaryActivityKt` {
    /**
     * Runs in a lazy list item scope and adds 40dp of empty vertical space.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(40.dp))
    }

    /**
     * The delete label uses the secondary text colour and bold style, unlike the other two row
     * labels, which use the primary colour and the regular m style.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.delete), color = AppTheme.colors.textSecondary, style = AppTheme.typography.mBold)
    }

    /**
     * No content description is given, so screen readers skip this overflow icon.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, null, tint = AppTheme.colors.iconPrimary)
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_revert_submit), color = AppTheme.colors.textPrimary, style = AppTheme.typography.m)
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_delete), color = AppTheme.colors.textPrimary, style = AppTheme.typography.m)
    }

    /**
     * The pen drawable is padded on all sides by the theme's xLarge dimension, and with no tint
     * argument Icon's default tint applies.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_pen),
            null,
            modifier = Modifier.padding(AppTheme.dimensions.xLarge)
        )
    }

    /**
     * Renders the screen with fixed values so it shows without a view model: no-split view state,
     * Draft status, two amounts of 100 AUD, the mileage-copied message card, one "Test" row and
     * no-op callbacks. Arguments are positional, so their order must match the screen's parameter
     * list.
     */
    internal val lambda_7: @Composable () -> Unit = {
        ExpenseSummaryScreen(
            {},
            BookingViewModelBase.ViewState.NoSplit,
            true,
            false,
            {},
            {},
            { _, _ -> },
            {},
            "Summary",
            false,
            true,
            true,
            true,
            {},
            {},
            {},
            {},
            TransactionQueuedExpenseStatus.Draft,
            {},
            false,
            {},
            Money.ofMajor(CurrencyUnit.AUD, 100),
            Money.ofMajor(CurrencyUnit.AUD, 100),
            null,
            null,
            MessageCardData.MileageCopiedInfo,
            false,
            { },
            true,
            true,
            R.string.submit,
            { },
            false,
            { },
            { },
            listOf(
                RowItemData(TextWrapper.StringWrapper("Test"), RowItemValue.Value(TextWrapper.StringWrapper("Test")))
            ),
            false
        )
    }
}
