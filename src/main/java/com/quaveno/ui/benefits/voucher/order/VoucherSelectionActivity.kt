/*
 * Shows a searchable grid of vouchers for the user to choose one, with loading, error and
 * empty-search states, and a bottom sheet that explains the validity date. The activity feeds the
 * view model's state into the screen composables and wires each screen callback to a view model
 * method. A picked voucher comes back as an event collected while the activity is started, and
 * that event opens the order summary activity. The view state decides which top bar and body are
 * drawn: the search bar and grid appear only in the Success state.
 */
package com.quaveno.ui.benefits.voucher.order

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaveno.data.models.benefits.Voucher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.benefits.voucher.VoucherLogoImage
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.BottomSheetExplanationDialog
import com.quaveno.ui.components.GenericErrorState
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire15
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@AndroidEntryPoint
class VoucherSelectionActivity : Hilt_VoucherSelectionActivity() {

    /**
     * Obtained through the activity's ViewModelProvider, so the same instance, and its loaded
     * vouchers and search state, outlives configuration changes such as rotation.
     */
    private val viewModel: VoucherSelectionViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Collection stops while the activity is below STARTED, and each new state emitted
            // while started recomposes the whole screen.
            val state = viewModel.viewState.collectAsStateWithLifecycle().value
            VoucherSelectionScreen(
                navigationAction = onBackPressedDispatcher::onBackPressed,
                viewState = state,
                validUntilDate = viewModel.getValidUntilDate(),
                onVoucherSelect = viewModel::selectVoucher,
                onReloadButtonClick = viewModel::retryLoading,
                onSearchTextChange = viewModel::searchVouchers,
                onSearchClose = viewModel::closeSearch,
                onSearchOpen = viewModel::openSearch
            )
        }

        // Events are consumed here rather than in composition, so the navigation runs once per
        // emitted event and not on every recomposition.
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled on STOP,
            // so no activity is launched while this one is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is VoucherSelectionViewModel.Event.NavigateToVoucherOrderSummary -> {
                            navigateToVoucherOrderSummary(event.voucher)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the chosen voucher to the summary screen through its intent, and leaves this activity
     * on the back stack so back returns to the grid.
     */
    private fun navigateToVoucherOrderSummary(voucher: Voucher) {
        startActivity(VoucherOrderSummaryActivity.newIntent(this, voucher))
    }
}

/**
 * Lower bound on a grid cell's width, used only to work out how many columns fit on the screen.
 */
private val MinVoucherItemWidth = 130.dp

@Composable
fun VoucherSelectionScreen(
    navigationAction: () -> Unit,
    viewState: VoucherSelectionViewModel.ViewState,
    validUntilDate: String,
    onVoucherSelect: (Voucher) -> Unit,
    onReloadButtonClick: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onSearchClose: () -> Unit,
    onSearchOpen: () -> Unit
) {
    // show() and hide() on the sheet state are suspend functions, so the click handlers need a
    // scope tied to this composable to call them.
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The sheet starts hidden and holds only the validity explanation; it is shown from the "valid
    // until" row and hidden again by the dialog's dismiss button.
    AppBottomSheetLayout(
        sheetContent = {
            ValidityDateExplanationDialog(validUntilDate, onDismiss = { coroutineScope.launch { bottomSheetState.hide() } })
        },
        sheetState = bottomSheetState,
    ) {
        AppScaffold(
            topBar = {
                ConditionalTopBar(navigationAction, viewState, onSearchTextChange, onSearchClose, onSearchOpen)
            },
            content = {
                VoucherSelection(
                    viewState = viewState,
                    validUntilDate = validUntilDate,
                    onValidUntilClick = { coroutineScope.launch { bottomSheetState.show() } },
                    onVoucherSelect = onVoucherSelect,
                    onReloadButtonClick = onReloadButtonClick
                )
            }
        )
    }
}

@Composable
fun ConditionalTopBar(
    navigationAction: () -> Unit,
    viewState: VoucherSelectionViewModel.ViewState,
    onSearchTextChange: (String) -> Unit,
    onSearchClose: () -> Unit,
    onSearchOpen: () -> Unit
) {
    // Only Success carries searchBarState and searchQuery, so Loading and Error get a plain
    // toolbar that only offers back navigation.
    when (viewState) {
        is VoucherSelectionViewModel.ViewState.Success -> SearchAppBar(
            searchState = viewState.searchBarState,
            searchText = viewState.searchQuery,
            hint = stringResource(id = R.string.benefit_search_merchant),
            onTextChange = onSearchTextChange,
            onCloseClicked = onSearchClose,
            onSearchOpened = onSearchOpen,
            navigationAction = navigationAction
        )
        else -> AppToolbar(navigationAction = navigationAction)
    }
}

@Composable
fun VoucherSelection(
    viewState: VoucherSelectionViewModel.ViewState,
    validUntilDate: String,
    onValidUntilClick: () -> Unit,
    onVoucherSelect: (Voucher) -> Unit,
    onReloadButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = horizontalContentPadding(),
                end = horizontalContentPadding(),
                bottom = AppTheme.dimensions.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (viewState.shouldShowTitle()) {
            TitleText(
                text = stringResource(id = R.string.benefit_voucher_selection_title),
                modifier = Modifier.padding(top = AppTheme.dimensions.medium)
            )
            // On Success a large gap leads into the list; in the other states a fixed 200dp gap
            // pushes the spinner or error view down the screen.
            Spacer(Modifier.height(if (viewState.isSuccess()) AppTheme.dimensions.large else 200.dp))
        }
        // Each state draws its own body under the shared title and padding; the Error branch's
        // reload button calls back into the view model to load again.
        when (viewState) {
            is VoucherSelectionViewModel.ViewState.Success -> SuccessState(
                validUntilDate = validUntilDate,
                onValidUntilClick = onValidUntilClick,
                vouchers = viewState.filteredVouchers,
                onVoucherSelect = onVoucherSelect,
                isSearchActive = viewState.isSearchActive(),
                emptySearchResults = viewState.emptySearchResults,
                searchQuery = viewState.searchQuery
            )
            is VoucherSelectionViewModel.ViewState.Error -> GenericErrorState(
                connectionError = viewState.noConnection,
                onReloadButtonClick = onReloadButtonClick
            )
            is VoucherSelectionViewModel.ViewState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
private fun SuccessState(
    validUntilDate: String,
    onValidUntilClick: () -> Unit,
    vouchers: List<Voucher>,
    onVoucherSelect: (Voucher) -> Unit,
    isSearchActive: Boolean,
    emptySearchResults: Boolean,
    searchQuery: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty search result replaces the whole body with the no-results message; otherwise
        // the validity row is shown only while search is closed.
        if (!emptySearchResults) {
            if (!isSearchActive) {
                ValidUntilRow(validUntilDate, onValidUntilClick)
            }
            Spacer(Modifier.height(AppTheme.dimensions.medium))
            VoucherList(
                vouchers = vouchers,
                onVoucherSelect = onVoucherSelect
            )
        } else {
            NoSearchResults(searchQuery)
        }
    }
}

@Composable
private fun ValidUntilRow(validUntilDate: String, onValidUntilClick: () -> Unit) {
    // Clipping comes before clickable so the touch ripple is bounded by the rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimensions.xSmall))
            .clickable { onValidUntilClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = stringResource(id = R.string.select_until, validUntilDate),
            color = AppTheme.colors.textSecondary
        )
        Spacer(Modifier.width(AppTheme.dimensions.small))
        // No content description, because the icon is decorative and the text beside it already
        // describes the clickable row.
        Icon(
            modifier = Modifier.size(AppTheme.dimensions.medium),
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            tint = AppTheme.colors.iconSecondary
        )
    }
}

@Composable
private fun VoucherList(
    vouchers: List<Voucher>,
    onVoucherSelect: (Voucher) -> Unit
) {
    val endUserBenefitsPadding = AppTheme.dimensions.small
    // Screen width in dp, not the width measured for this composable, so the column count assumes
    // the list spans the full screen minus the content padding.
    val viewportWidth = LocalConfiguration.current.screenWidthDp.dp
    // As many columns of at least MinVoucherItemWidth as fit the screen, but never fewer than one
    val gridColumns = with(endUserBenefitsPadding) {
        ((viewportWidth - horizontalContentPadding() * 2 + this) / (MinVoucherItemWidth + this)).toInt()
    }.let { if (it >= 1) it else 1 }
    val voucherGroupCount = vouchers.size
    // Ceiling division: 5 vouchers in 2 columns give (5 + 1) / 2 = 3 rows, and an empty list gives
    // 0 rows, so nothing is drawn.
    val rowsCount = (voucherGroupCount + gridColumns - 1) / gridColumns

    LazyColumn(verticalArrangement = Arrangement.spacedBy(endUserBenefitsPadding)) {
        // Each lazy item is one row of the grid, so a whole row of vouchers is composed or
        // disposed together as the user scrolls.
        items(count = rowsCount) { rowIndex ->
            Row(horizontalArrangement = Arrangement.spacedBy(endUserBenefitsPadding)) {
                for (columnIndex in 0 until gridColumns) {
                    // Maps the row and column back to a position in the list, so vouchers fill
                    // each row left to right in list order.
                    val index = rowIndex * gridColumns + columnIndex
                    if (index < voucherGroupCount) {
                        val voucher = vouchers[index]
                        // weight(1f) splits the row equally among its slots, so every cell in a
                        // row gets the same width.
                        VoucherItem(
                            name = voucher.name,
                            logoUrl = voucher.logoUrl,
                            amount = voucher.value,
                            onClick = { onVoucherSelect(voucher) },
                            modifier = Modifier.weight(1f)
                        )
                    } else {
                        // Unused slots in the last row get a weighted spacer, so its cells stay
                        // the same width as those in full rows instead of stretching.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
fun VoucherItem(name: String, logoUrl: String, amount: Money, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The outlined button supplies the click handling, border and shape; the whole card, logo,
    // name and amount together, is the touch target.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(1.dp, saphire15),
        shape = RoundedCornerShape(AppTheme.dimensions.small),
        contentPadding = PaddingValues(horizontal = AppTheme.dimensions.small, vertical = AppTheme.dimensions.medium)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VoucherLogoImage(
                logoUrl = logoUrl,
                size = AppTheme.dimensions.xxLarge,
                cornerRadius = AppTheme.dimensions.small
            )
            Spacer(Modifier.height(AppTheme.dimensions.small))
            Text(
                text = name,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.sBold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(AppTheme.dimensions.xSmall))
            // Shows the voucher's face value, with its currency, in the disabled text colour,
            // under the name.
            MoneyText(
                money = amount,
                style = AppTheme.typography.s,
                color = AppTheme.colors.textDisabled
            )
        }
    }
}

/**
 * Used both for the body's side padding and for the column-count formula, so both change together
 * when this value changes.
 */
@Composable
private fun horizontalContentPadding(): Dp = AppTheme.dimensions.large

/**
 * The title puts the validity date into its string resource; dismissal is left to the caller,
 * which here hides the bottom sheet.
 */
@Composable
fun ValidityDateExplanationDialog(validUntilDate: String, onDismiss: () -> Unit) {
    BottomSheetExplanationDialog(
        title = {
            Text(
                stringResource(id = R.string.benefit_voucher_selection_valid_until_date_title, validUntilDate),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.mBold,
            )
        },
        description = {
            Text(
                text = stringResource(R.string.benefit_voucher_selection_valid_until_date_description),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.m
            )
        },
        onDismissButtonClick = onDismiss
    )
}

/**
 * Renders the screen in the Error state, which draws the plain toolbar and the generic error view
 * with no vouchers.
 */
@Preview
@Composable
private fun VoucherSelectionErrorPreview() {
    VoucherSelectionScreen(
        navigationAction = {},
        viewState = VoucherSelectionViewModel.ViewState.Error(noConnection = false),
        validUntilDate = "20.11.2022",
        onVoucherSelect = {},
        onReloadButtonClick = {},
        onSearchTextChange = {},
        onSearchClose = {},
        onSearchOpen = {}
    )
}

@Preview
@Composable
private fun ValidityDateDialogPreview() {
    // Wraps the dialog in the app theme so that its AppTheme colours and typography resolve in the
    // preview.
    AppTheme {
        ValidityDateExplanationDialog("30.12.2022", { })
    }
}
