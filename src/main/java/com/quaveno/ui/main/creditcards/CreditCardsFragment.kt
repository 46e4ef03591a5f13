/*
 * Shows the credit card area as a Compose screen inside a fragment, picking one screen from the
 * view model's ViewState: an intro asking for a phone number, an intro asking for card activation,
 * a loading screen, an error state or the two-tab card and transaction layout. The fragment keeps
 * the side effects. It builds one MyCardsTabActions whose callbacks start activities, call the
 * navigator or forward to the view model, and it hands view model fields to CreditCardScreen as
 * plain parameters. Card locking goes through a confirmation dialog, which is found again by its
 * tag, and the isLockingCard flow feeds that dialog's loading state while the view is started.
 * Each resume pushes the current phone verification flag into the view model and subscribes it to
 * cache expiry events. EmptyStateLayout is public and has two overloads, one taking a drawable id
 * and one taking any image composable.
 */
package com.quaveno.ui.main.creditcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.quaveno.R
import com.quaveno.data.UserManager
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.GenericErrorState
import com.quaveno.ui.components.TabLayout
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.creditcards.CreditCardNavigator
import com.quaveno.ui.creditcards.cardactivation.ActivateCardActivity
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberUseCase
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.infodialog.LoadingStateListener
import com.quaveno.ui.main.creditcards.mycards.MyCardsTab
import com.quaveno.ui.main.creditcards.mycards.MyCardsTabActions
import com.quaveno.ui.main.creditcards.mycards.PinLockExplanationActivity
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity
import com.quaveno.ui.main.creditcards.transactions.TransactionsTab
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.BrowserUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The cards tab of MainActivity: My cards and Transactions. Card details, PIN and a phone change
 * go through CreditCardNavigator, which asks for the SMS code first.
 */
@AndroidEntryPoint
class CreditCardsFragment : Hilt_CreditCardsFragment() {

    /**
     * The navigator is read only inside click lambdas, so it is used at click time and never while
     * the actions object is being built.
     */
    @Inject
    lateinit var creditCardNavigator: CreditCardNavigator

    /**
     * Read only in onResume, for its isPhoneNumberVerified flag.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Shared with MainActivity, which preselects the card that a notification or a link opens.
     */
    private val viewModel: CreditCardsViewModel by activityViewModels()

    /**
     * Built lazily on first access, which happens during the first composition in setContent. The
     * requireContext() calls inside the lambdas therefore run only when a click fires. The same
     * instance is passed on every recomposition, so the screen does not get a new set of lambdas
     * each time.
     */
    private val myCardsTabActions by lazy {
        // Each action receives a CreditCardWrapper, and most of them unwrap its creditCard.
        // Locking goes through showLockCardConfirmation so the user confirms first, while
        // unlocking calls the view model at once. The Google Pay click reaches the host activity
        // only if it implements the listener interface; otherwise the ?. call makes the click do
        // nothing.
        MyCardsTabActions(
            onCardSelected = { viewModel.onCardSelected(it) },
            onShowCardDetailsClick = { creditCardNavigator.navigateToCardDetails(it.creditCard) },
            onLockCardClick = ::showLockCardConfirmation,
            onUnlockCardClick = { viewModel.unlockCard(it.creditCard) },
            onTerminateCardClick = {
                startActivity(
                    CreditCardTerminationReasonActivity.newIntent(requireContext(), it.creditCard, viewModel.cardholderName)
                )
            },
            onViewCardPinClick = { creditCardNavigator.navigateToCardPin(it.creditCard) },
            onActivateCardClicked = { startActivity(ActivateCardActivity.newIntent(requireContext(), it.creditCard)) },
            onNoCardsLearnMoreClick = {
                BrowserUtils.openUrlInBrowser(requireContext(), getString(R.string.credit_cards_learn_mode_link))
            },
            onPinLockExplanationClick = { startActivity(PinLockExplanationActivity.newIntent(requireContext())) },
            // MainActivity checks the wallet and authenticates before the card is pushed.
            onAddToGooglePayClicked = {
                (activity as? AddToGooglePayBottomSheetDialog.AddToGooglePayButtonClickListener)
                    ?.onAddToGooglePayClicked(it)
            },
        )
    }

    /**
     * No layout is inflated. The returned view is a ComposeView whose content is set once here and
     * recomposes from state after that.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposal of the composition is tied to the fragment's view lifecycle rather than to the
        // fragment. When the view is destroyed, the composition and its state collection are
        // released even if the fragment instance lives on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // collectAsState recomposes the screen on each viewState emission. The other view
                // model fields passed below are read directly during this composition rather than
                // collected here.
                val viewState by viewModel.viewState.collectAsState()
                // The screen gets everything as parameters and callbacks, so CreditCardScreen and
                // the composables below it never touch the fragment or the view model.
                CreditCardScreen(
                    viewState = viewState,
                    cardholderName = viewModel.cardholderName,
                    onStartPhoneNumberVerificationClicked = {
                        startActivity(PhoneNumberActivity.newIntent(requireContext(), PhoneNumberUseCase.MissingPhoneNumber))
                    },
                    onTransactionSelected = {
                        startActivity(TransactionSummaryActivity.newIntent(requireContext(), it))
                    },
                    onPullToRefresh = { viewModel.refresh() },
                    onRetryDataLoading = { viewModel.retryDataLoading() },
                    myCardsTabActions = myCardsTabActions,
                    snackbarError = viewModel.snackbarError,
                    onSnackbarDismissed = { viewModel.hideSnackbarError() },
                    selectedTab = viewModel.selectedTab,
                    onTabSelected = { viewModel.selectTab(it) },
                    googlePayEnabled = viewModel.googlePayEnabled,
                )
            }
        }
    }

    /**
     * Runs after onCreateView, so viewLifecycleOwner and childFragmentManager are available for
     * the collector below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection when the view falls below STARTED and starts it
        // again from the flow's current value when the view returns. The outer launch is tied to
        // the view, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The dialog is looked up on every change. If no fragment has the tag, or it does not
            // implement LoadingStateListener, the as? yields null and the change is ignored.
            // Example: the user confirms, isLockingCard goes from false to true and the dialog
            // receives true; the lock ends, false arrives and the dialog receives false.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The current value is dropped, so only a lock that starts or ends reaches the
                // dialog; the end of a lock closes it.
                viewModel.isLockingCard.distinctUntilChanged().drop(1).collect { isLocking ->
                    (childFragmentManager.findFragmentByTag(LOCK_CARD_DIALOG_TAG) as? LoadingStateListener)
                        ?.onLoadingStateChanged(isLocking)
                }
            }
        }
    }

    /**
     * onResume runs each time the fragment becomes visible again, not only after creation.
     */
    override fun onResume() {
        super.onResume()
        // The number may have been verified in the phone number flow while this tab was away.
        viewModel.updatePhoneNumberVerification(userManager.isPhoneNumberVerified)
        // Called on every resume, so over a fragment's lifetime the view model receives this call
        // many times, each one after the verification flag update above.
        viewModel.subscribeToCacheExpiryEvents()
    }

    /**
     * The dialog stays open while the card is locked and closes when the lock ends. Closing it
     * earlier cancels the lock.
     */
    private fun showLockCardConfirmation(card: CreditCardWrapper) {
        // closeOnPositiveButtonClicked(false) keeps the dialog open after the user confirms, so it
        // can show loading while lockCard runs. The dialog is added to childFragmentManager under
        // LOCK_CARD_DIALOG_TAG, the same manager and tag the collector in onViewCreated searches;
        // if either side changes, the loading updates stop reaching the dialog. The card is
        // captured in the positive listener, so the wrapper passed in at click time is the one
        // that gets locked.
        InfoDialog.Builder()
            .model(InfoModelFactory.makeCreditCardLockConfirmationInfoPopup(requireContext()))
            .closeOnPositiveButtonClicked(false)
            .onPositiveButtonClickedListener { viewModel.lockCard(card.creditCard) }
            .setOnDismissListener { viewModel.cancelLockCard() }
            .show(childFragmentManager, LOCK_CARD_DIALOG_TAG)
    }

    /**
     * The tag links the dialog shown in showLockCardConfirmation to the findFragmentByTag lookup
     * in onViewCreated.
     */
    private companion object {
        const val LOCK_CARD_DIALOG_TAG = "lock_card_dialog"
    }
}

/**
 * Maps each ViewState subtype to one screen inside an AppScaffold that also hosts the snackbar.
 * The snackbar text is resolved during composition because stringResource is a composable call and
 * cannot run inside LaunchedEffect.
 */
@OptIn(ExperimentalAnimationApi::class)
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
    // The remembered scaffold state keeps the snackbar host across recompositions, so a snackbar
    // that is showing survives a change of viewState.
    val scaffoldState = rememberScaffoldState()
    // The when has no else branch, so every SnackbarError subtype needs a branch here. A null
    // error yields a null message, which means no snackbar.
    val snackbarErrorMessage = when (snackbarError) {
        is CreditCardsViewModel.SnackbarError.Generic -> stringResource(R.string.general_server_error)
        is CreditCardsViewModel.SnackbarError.CardNotFound -> stringResource(R.string.credit_card_not_found_error)
        null -> null
    }

    // Keyed on snackbarError. A new error value restarts the effect and cancels a snackbar still
    // showing for the previous value. A recomposition with the same value does not show it again.
    LaunchedEffect(snackbarError) {
        // Both values are null together because of the when above. Checking snackbarErrorMessage
        // as well lets Kotlin treat it as a non-null String in the call below.
        if (snackbarError == null || snackbarErrorMessage == null) return@LaunchedEffect
        // showSnackbar suspends until the snackbar goes away, so the result is read only after it
        // has been dismissed or its action performed.
        val result = scaffoldState.snackbarHostState.showSnackbar(snackbarErrorMessage)
        // Only a Dismissed result clears the error in the view model. If the effect is cancelled
        // first, by a new error or by leaving the composition, showSnackbar does not return
        // normally and onSnackbarDismissed is not called.
        if (result == SnackbarResult.Dismissed) {
            onSnackbarDismissed()
        }
    }

    // rememberNestedScrollInteropConnection passes nested scroll from the composed content to the
    // View-based scrolling parent around this ComposeView.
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
 * Pull-to-refresh wraps both tabs, so a pull from either tab calls onPullToRefresh.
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
    // True only when actionInProgress is exactly Refreshing. A null value or any other action
    // leaves the indicator hidden.
    val refreshing = actionInProgress == CreditCardsViewModel.ActionInProgress.Refreshing
    // The indicator keeps spinning until the view model moves actionInProgress away from
    // Refreshing. Calling onPullToRefresh alone does not stop it.
    val pullRefreshState = rememberPullRefreshState(refreshing, onPullToRefresh)

    // A Box lets the indicator be drawn on top of the tabs, aligned to the top centre.
    Box(Modifier.pullRefresh(pullRefreshState)) {
        // The order of this list sets the tab order: MyCards first, Transactions second.
        TabLayout(
            tabs = listOf(CreditCardsViewModel.CreditCardsTab.MyCards, CreditCardsViewModel.CreditCardsTab.Transactions),
            onTabSelected = onTabSelected,
            selectedTab = selectedTab,
            contentVerticalAlignment = Alignment.CenterVertically,
        ) { tab ->
            when (tab) {
                // MyCardsTab is the only tab that receives actionInProgress and googlePayEnabled;
                // the Transactions tab gets just the list and the click callback.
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

        // Placed after TabLayout in the Box, so it is drawn over the tab content rather than under
        // it.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Used by both onboarding states, PhoneNotVerified and CardNotActivated. The button icon is
 * optional: only the phone state sets it, and activation keeps the default null.
 */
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
    // The card illustration is fixed at 240dp tall, unlike the drawable overload of
    // EmptyStateLayout, which draws its image at natural size.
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
        // The content slot places the button and then the footnote below the description, before
        // EmptyStateLayout's bottom spacer.
        TextFloatingActionButton(
            onActionClicked,
            actionButtonText,
            Modifier.padding(vertical = AppTheme.dimensions.xLarge),
            startIcon = actionButtonIcon,
        )
        AppText(
            footnote,
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.XS,
        )
    }
}

/**
 * Overload for a plain drawable. It wraps the id in an image composable with no content
 * description and delegates to the composable-image overload, so the layout lives in one place.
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

/**
 * The column fills the screen, centres its children and scrolls vertically, so the same layout
 * works whether or not it fits on screen.
 */
@Composable
fun EmptyStateLayout(
    image: @Composable () -> Unit,
    title: String,
    description: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.large, vertical = AppTheme.dimensions.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Order is fixed: image, large gap, bold centred title, medium gap, then the description
        // in disabled colour with 20dp extra side padding.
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
        // The caller's content runs in this ColumnScope, so its items are also centred
        // horizontally and scroll with the rest.
        content()
        // Keeps the content clear of the bottom navigation bar
        Spacer(Modifier.height(dimensionResource(R.dimen.bottom_nav_height)))
    }
}

/**
 * Renders the phone-not-verified intro with the same resources and icon as the PhoneNotVerified
 * branch, with no view model involved.
 */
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

/**
 * Renders the activation intro without a button icon, matching the CardNotActivated branch.
 */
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

/**
 * Shows the tab layout with no cards, no selected card, no transactions and no action in progress,
 * on the MyCards tab.
 */
@Preview
@Composable
private fun CreditCardMyCardsPreview() {
    AppTheme {
        CreditCardTabLayout(
            cards = emptyList(),
            cardholderName = "Alex Example",
            selectedCard = null,
            myCardsTabActions = MyCardsTabActions.preview(),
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

/**
 * Shows the error state with the first argument false, the value an Error state passes when its
 * noConnection is false, and a retry that does nothing.
 */
@Preview
@Composable
private fun CreditCardsErrorStatePreview() {
    AppTheme {
        GenericErrorState(
            false,
            {},
            Modifier
                .fillMaxSize()
                .padding(AppTheme.dimensions.xxLarge),
        )
    }
}
