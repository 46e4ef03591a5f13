/*
 * Keeps the composable lambdas of the credit card screens as shared single instances, each created
 * once when the object loads. The snackbar host lambda hands every message to the snackbar lambda.
 * The skeleton lambdas draw placeholder layouts, and the last lambda renders the whole screen with
 * fixed data.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaveno.ui.main.creditcards.mycards.MyCardsTabActions

@Suppress("unused")
internal object `ComposableSingletons$CreditCardsFragmentKt` {
    internal val `lambda-1`: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        Snackbar(snackbarData)
    }

    /**
     * Passes the shared lambda-1 as the snackbar slot, so every message shown through this host
     * state is drawn as a plain Snackbar.
     */
    internal val `lambda-2`: @Composable (SnackbarHostState) -> Unit = { it: SnackbarHostState ->
        SnackbarHost(it, snackbar = `lambda-1`)
    }

    /**
     * Passes a list of two nullable values, 30 and 120, with rectangle shape and reverse repeat,
     * 20 dp of top padding and full width wrapped to content.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        val title_col_two: List<Int?> = listOf(30, 120)
        SkeletonLoading(title_col_two, SkeletonShape.RECTANGLE, RepeatMode.REVERSE, PaddingValues(top = 20.dp), Modifier.fillMaxWidth().wrapContentSize())
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        SkeletonLoading(SkeletonShape.RECTANGLE, RepeatMode.REVERSE, PaddingValues(30.dp))
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        CreditCardSkeletonLoading()
    }

    /**
     * Renders the screen in an error state on the My Cards tab, with a fixed name, a null argument
     * and empty callbacks, so no action does anything.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        CreditCardScreen(
            CreditCardsViewModel.ViewState.Error(true),
            "Max Mustermann",
            {
            },
            {
            },
            {
            },
            {
            },
            MyCardsTabActions(
                {
                },
                {
                },
                {
                },
                {
                },
                { it ->
                },
                { it ->
                },
                { it ->
                },
                {
                },
                {
                },
                {
                }
            ),
            null,
            {
            },
            CreditCardsViewModel.CreditCardsTab.MyCards,
            {
            },
            true
        )
    }
}
