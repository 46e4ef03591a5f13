/*
 * Supplies row-scoped content that shows the no-cards learn-more label, drawn in emerald100 with
 * the theme's mBold typography style, for use inside a Row.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.components.AppText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.emerald100

@Suppress("unused")
val ComposableSingletonsMyCardsTabKt5: @Composable RowScope.() -> Unit = {
    AppText(
        text = stringResource(R.string.credit_card_my_cards_no_cards_learn_more),
        color = emerald100,
        style = AppTheme.typography.mBold,
    )
}
