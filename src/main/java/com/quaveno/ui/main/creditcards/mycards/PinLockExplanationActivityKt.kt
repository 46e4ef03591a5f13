/*
 * Lays out a fixed explanation screen inside AppScaffold: a title and a muted description, then
 * two illustrated InfoItems. Every text comes from string resources, so the screen holds no state.
 * The JvmName annotation names the JVM class that holds these top-level functions.
 */
@file:JvmName("PinLockExplanationActivityKt")

package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

@Composable
internal fun PinLockExplanationScreen(navigationAction: () -> Unit) {
    // The scaffold receives navigationAction unchanged, so the screen's back behaviour is defined
    // entirely by the caller.
    AppScaffold(
        navigationAction = navigationAction,
        content = {
            PinLockExplanationContent()
        },
    )
}

/**
 * Title and description, then the two ways out of a PIN lock: unlock the card, or use it at an ATM.
 */
@Composable
private fun PinLockExplanationContent() {
    // Fills the screen with large horizontal padding and stacks the children from the top-start
    // corner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.large)
    ) {
        TitleText(text = stringResource(R.string.credit_card_pin_lock_explanation_title))
        // A small gap keeps the description close to its title. The large gaps below separate the
        // two option sections.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
        // The textDisabled colour and the s style make the description read as secondary to the
        // title.
        AppText(
            text = stringResource(R.string.credit_card_pin_lock_explanation_description),
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.s
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
        // The first option uses the pin-lock illustration and describes unlocking the card.
        InfoItem(
            icon = painterResource(id = R.drawable.illustration_pin_lock),
            title = stringResource(R.string.credit_card_pin_lock_explanation_unlock_card_title),
            description = stringResource(R.string.credit_card_pin_lock_explanation_unlock_card_description)
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
        // The second option describes going to an ATM, using the data illustration.
        InfoItem(
            icon = painterResource(id = R.drawable.illustration_data),
            title = stringResource(R.string.credit_card_pin_lock_explanation_go_to_atm_title),
            description = stringResource(R.string.credit_card_pin_lock_explanation_go_to_atm_description)
        )
    }
}

@Preview
@Composable
private fun PinLockExplanationScreenPreview() {
    // The screen reads AppTheme dimensions, colours and typography, so the preview wraps it the
    // same way. Its empty navigationAction makes back a no-op.
    AppTheme {
        PinLockExplanationScreen(navigationAction = {})
    }
}
