/*
 * Renders a reusable success page: an illustration, a bold centered title, a muted description and
 * one action button, stacked in a column that scrolls vertically. Callers pass in every text,
 * drawable and the click handler, so the screen keeps no state of its own beyond its scroll
 * position. The optional start icon is handed to the button unchanged. A private preview shows the
 * layout with sample phone-verification content inside AppTheme.
 */
package com.quaveno.ui.creditcards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

/**
 * Stateless apart from scroll position: what is shown changes only when the caller recomposes it
 * with new arguments. Both drawable parameters must name resources that painterResource and the
 * button can load.
 */
@Composable
fun CreditCardSuccessConfirmationScreen(
    title: String,
    description: String,
    @DrawableRes imageResId: Int,
    actionButtonText: String,
    onActionButtonClick: () -> Unit,
    @DrawableRes actionButtonStartIcon: Int? = null
) {
    // The horizontal padding comes before verticalScroll in the chain, so the side margins stay
    // fixed while the content scrolls between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one at the bottom keep xxLarge space above the image and below the
        // button, even when the content scrolls.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.xxLarge))

        // A null contentDescription marks the illustration as decorative, so screen readers skip
        // it and rely on the title and description.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.lBold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

        // The extra 20.dp padding adds to the column's own padding, so the description is narrower
        // than the title and wraps sooner.
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.m,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))

        // A null actionButtonStartIcon, the default, is passed through as it is.
        TextFloatingActionButton(
            onClick = onActionButtonClick,
            text = actionButtonText,
            startIcon = actionButtonStartIcon
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.xxLarge))
    }
}

/**
 * Preview only: the strings are hard-coded here, while real callers pass their own text.
 */
@Preview(showBackground = true)
@Composable
private fun CreditCardSuccessConfirmationPreview() {
    AppTheme {
        CreditCardSuccessConfirmationScreen(
            title = "Phone number is Verified Successfuly",
            description = "Congrats! You have Completed The Verification Phase. Your Phone now is Verified.",
            imageResId = R.drawable.illustration_phone_verified,
            actionButtonText = "Continue",
            onActionButtonClick = {},
            actionButtonStartIcon = R.drawable.ic_next_small
        )
    }
}
