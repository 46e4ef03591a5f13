package com.quaveno.ui.main.creditcards

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.GenericErrorState
import com.quaveno.ui.components.TabLayout
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.main.creditcards.mycards.MyCardsTab
import com.quaveno.ui.main.creditcards.mycards.MyCardsTabActions
import com.quaveno.ui.main.creditcards.transactions.TransactionsTab
import com.quaveno.ui.theme.AppTheme

/**
 * Stateless. All state and callbacks come from the caller, and only the snackbar host state is
 * kept here.
 */
@Composable
private fun CreditCardScreen(
    viewState: CreditCardsViewModel.ViewState,
    cardholderName: String,
    onStartPhoneNumberVerificationClicked: () -> Unit,
    onTransactionSelected: (CardTransaction) -> Unit,
    onPullToRefresh: () -> Unit,
    onRetryDataLoading: () -> Unit,
    myCardsTabActions: MyCardsTabActions,
    snackbarError: CreditCardsViewModel.SnackbarError?,
    onSnackbarDismissed: () -> Unit,
    selectedTab: CreditCardsViewModel.CreditCardsTab,
    onTabSelected: (CreditCardsViewModel.CreditCardsTab) -> Unit,
    googlePayEnabled: Boolean,
) {
    val scaffoldState = rememberScaffoldState()
    // The message is resolved here because stringResource needs composition and cannot be called
    // inside the LaunchedEffect coroutine. It is null exactly when snackbarError is null.
    val snackbarErrorMessage = when (snackbarError) {
        is CreditCardsViewModel.SnackbarError.Generic -> stringResource(R.string.general_server_error)
        is CreditCardsViewModel.SnackbarError.CardNotFound -> stringResource(R.string.credit_card_not_found_error)
        null -> null
    }

    // Keyed on the error, so a new error cancels the snackbar still showing and starts another.
    // The cancelled snackbar never reaches onSnackbarDismissed, so only the latest error is
    // cleared.
    LaunchedEffect(snackbarError) {
        // The check on snackbarErrorMessage lets it smart-cast to a non-null String for
        // showSnackbar.
        if (snackbarError == null || snackbarErrorMessage == null) return@LaunchedEffect
        // showSnackbar suspends until the snackbar goes away. With no action label, the result is
        // Dismissed whether it timed out or was swiped.
        val result = scaffoldState.snackbarHostState.showSnackbar(snackbarErrorMessage)
        if (result == SnackbarResult.Dismissed) {
            onSnackbarDismissed()
        }
    }

    AppScaffold(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
    ) {
        // Only animate when the kind of state changes, not on every update of the same state type
        updateTransition(viewState).Crossfade(contentKey = { it::class }) { state ->
            when (state) {
                is CreditCardsViewModel.ViewState.PhoneNotVerified -> CreditCardIntroScreen(
                    creditCardImageResId = R.drawable.illustration_cc_physical_inactive,
                    title = stringResource(R.string.credit_card_get_started_title),
                    description = stringResource(R.string.credit_card_get_started_description),
                    actionButtonText = stringResource(R.string.credit_card_get_started_add_phone_number),
                    actionButtonIcon = R.drawable.ic_next_small,
                    footnote = stringResource(R.string.credit_card_legal_footnote),
                    onActionClicked = onStartPhoneNumberVerificationClicked,
                )

                is CreditCardsViewModel.ViewState.CardNotActivated -> CreditCardIntroScreen(
                    creditCardImageResId = R.drawable.illustration_cc_back,
                    title = stringResource(R.string.credit_card_activation_title),
                    description = stringResource(R.string.credit_card_activation_description),
                    actionButtonText = stringResource(R.string.credit_card_activation_activate_now),
                    footnote = stringResource(R.string.credit_card_legal_footnote),
                    onActionClicked = { myCardsTabActions.onActivateCardClicked(state.card) },
                )

                is CreditCardsViewModel.ViewState.DataLoaded -> CreditCardTabLayout(
                    cards = state.cards,
                    cardholderName = cardholderName,
                    selectedCard = state.selectedCard,
                    myCardsTabActions = myCardsTabActions,
                    transactions = state.transactions,
                    onTransactionSelected = onTransactionSelected,
                    onPullToRefresh = onPullToRefresh,
                    actionInProgress = state.actionInProgress,
                    selectedTab = selectedTab,
                    onTabSelected = onTabSelected,
                    googlePayEnabled = googlePayEnabled,
                )

                is CreditCardsViewModel.ViewState.Loading -> CreditCardsLoadingScreen()

                is CreditCardsViewModel.ViewState.Error -> GenericErrorState(
                    state.noConnection,
                    onRetryDataLoading,
                    Modifier
                        .fillMaxSize()
                        .padding(AppTheme.dimensions.xxLarge),
                )

                is CreditCardsViewModel.ViewState.Initial -> Unit
            }
        }
    }
}

/**
 * Opt-in is needed for the Material pull-refresh API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreditCardTabLayout(
    cards: List<CreditCardWrapper>,
    cardholderName: String,
    selectedCard: CreditCardWrapper?,
    myCardsTabActions: MyCardsTabActions,
    transactions: List<CardTransaction>,
    onTransactionSelected: (CardTransaction) -> Unit,
    onPullToRefresh: () -> Unit,
    actionInProgress: CreditCardsViewModel.ActionInProgress?,
    selectedTab: CreditCardsViewModel.CreditCardsTab,
    onTabSelected: (CreditCardsViewModel.CreditCardsTab) -> Unit,
    googlePayEnabled: Boolean,
) {
    // Only the Refreshing action drives the indicator. Other actions in progress leave the
    // pull-to-refresh spinner hidden.
    val refreshing = actionInProgress == CreditCardsViewModel.ActionInProgress.Refreshing
    // Pulling calls onPullToRefresh. The spinner then stays visible only while the view model
    // reports Refreshing.
    val pullRefreshState = rememberPullRefreshState(refreshing, onPullToRefresh)

    Box(Modifier.pullRefresh(pullRefreshState)) {
        TabLayout(
            tabs = listOf(CreditCardsViewModel.CreditCardsTab.MyCards, CreditCardsViewModel.CreditCardsTab.Transactions),
            onTabSelected = onTabSelected,
            selectedTab = selectedTab,
            verticalAlignment = Alignment.CenterVertically,
        ) { tab ->
            when (tab) {
                // Arguments are positional, so their order must match the MyCardsTab parameter
                // list.
                CreditCardsViewModel.CreditCardsTab.MyCards -> MyCardsTab(
                    cards,
                    selectedCard,
                    cardholderName,
                    myCardsTabActions,
                    actionInProgress,
                    googlePayEnabled,
                )

                CreditCardsViewModel.CreditCardsTab.Transactions -> TransactionsTab(
                    transactions,
                    onTransactionSelected,
                )
            }
        }

        // Placed after the tabs inside the Box, so it draws on top of them at the top edge.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun CreditCardIntroScreen(
    creditCardImageResId: Int,
    title: String,
    description: String,
    actionButtonText: String,
    actionButtonIcon: Int? = null,
    footnote: String,
    onActionClicked: () -> Unit,
) {
    // Uses the image-lambda overload so the illustration can be given a fixed height.
    EmptyStateLayout(
        image = {
            Image(
                painter = painterResource(creditCardImageResId),
                contentDescription = null,
                modifier = Modifier.height(240.dp),
            )
        },
        title = title,
        description = description,
    ) {
        TextFloatingActionButton(
            onActionClicked,
            actionButtonText,
            Modifier.padding(vertical = AppTheme.dimensions.xLarge),
            icon = actionButtonIcon,
        )
        AppText(
            footnote,
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.XS,
        )
    }
}

/**
 * Convenience overload for a plain drawable. The image has no content description, so
 * accessibility services skip it as decorative.
 */
@Composable
fun EmptyStateLayout(
    imageResId: Int,
    title: String,
    description: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    EmptyStateLayout(
        image = { Image(painter = painterResource(imageResId), contentDescription = null) },
        title = title,
        description = description,
        content = content,
    )
}

@Composable
fun EmptyStateLayout(
    image: @Composable () -> Unit,
    title: String,
    description: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes before verticalScroll, so it stays fixed while the content scrolls. Content
    // taller than the screen, for example with large fonts, becomes scrollable rather than
    // clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.large, vertical = AppTheme.dimensions.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        image()
        Spacer(Modifier.height(AppTheme.dimensions.large))
        AppText(
            title,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.lBold,
        )
        Spacer(Modifier.height(AppTheme.dimensions.medium))
        AppText(
            description,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = AppTheme.colors.textDisabled,
            textAlign = TextAlign.Center,
        )
        // Caller content goes after the description and before the bottom spacer, so it is also
        // kept clear of the navigation bar.
        content()
        // Keeps the content clear of the bottom navigation bar
        Spacer(Modifier.height(dimensionResource(R.dimen.bottom_nav_height)))
    }
}

@Preview
@Composable
private fun CreditCardPhoneMissingPreview() {
    AppTheme {
        CreditCardIntroScreen(
            creditCardImageResId = R.drawable.illustration_cc_physical_inactive,
            title = stringResource(R.string.credit_card_get_started_title),
            description = stringResource(R.string.credit_card_get_started_description),
            actionButtonText = stringResource(R.string.credit_card_get_started_add_phone_number),
            actionButtonIcon = R.drawable.ic_next_small,
            footnote = stringResource(R.string.credit_card_legal_footnote),
            onActionClicked = {},
        )
    }
}

@Preview
@Composable
private fun CreditCardActivationPreview() {
    AppTheme {
        CreditCardIntroScreen(
            creditCardImageResId = R.drawable.illustration_cc_back,
            title = stringResource(R.string.credit_card_activation_title),
            description = stringResource(R.string.credit_card_activation_description),
            actionButtonText = stringResource(R.string.credit_card_activation_activate_now),
            footnote = stringResource(R.string.credit_card_legal_footnote),
            onActionClicked = {},
        )
    }
}

@Preview
@Composable
private fun CreditCardMyCardsPreview() {
    AppTheme {
        // Empty lists and no selected card preview the tab layout with no data.
        CreditCardTabLayout(
            cards = emptyList(),
            cardholderName = "Alex Example",
            selectedCard = null,
            myCardsTabActions = MyCardsTabActions(),
            transactions = emptyList(),
            onTransactionSelected = {},
            onPullToRefresh = {},
            actionInProgress = null,
            selectedTab = CreditCardsViewModel.CreditCardsTab.MyCards,
            onTabSelected = {},
            googlePayEnabled = false,
        )
    }
}

@Preview
@Composable
private fun CreditCardsErrorStatePreview() {
    AppTheme {
        // false selects the variant without the no-connection wording.
        GenericErrorState(
            false,
            {},
            Modifier
                .fillMaxSize()
                .padding(AppTheme.dimensions.xxLarge),
        )
    }
}
