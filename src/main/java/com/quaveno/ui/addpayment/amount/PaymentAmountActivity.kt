/*
 * Runs the screen where a payment's total amount and its split amounts are entered, with the
 * activity acting as a thin shell around PaymentAmountViewModel. The activity hands view-model
 * state and callback references to the Compose screen. User actions go into the view model, which
 * answers through its events flow, and the activity turns those events into navigation or a
 * returned result. Expenses travel between screens as the "extra_expense" intent extra: newIntent
 * puts one in, and the back callback and backToExpenseSummary both hand one back with RESULT_OK.
 * BookingListItem, BookingChip and ErrorText draw one split row, its numbered label and its
 * validation messages.
 */
package com.quaveno.ui.addpayment.amount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.ViewState
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator.ValidationMode
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.components.ReceiptsPreviewFab
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.myst100
import com.quaveno.utils.MoneyFormatter
import kotlin.random.Random
import org.joda.money.Money

@AndroidEntryPoint
class PaymentAmountActivity : Hilt_PaymentAmountActivity() {
    @Inject
    lateinit var bookingNavigatorFactory: BookingNavigator.BookingNavigatorFactory
    /**
     * Assigned at the end of onCreate because the factory needs the view model. Events are
     * collected only once the activity is STARTED, which comes after onCreate, so handleEvent
     * never reaches this before it is set.
     */
    private lateinit var bookingNavigator: BookingNavigator
    private val viewModel: PaymentAmountViewModel by viewModels()

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires. A null expense means the invoice date screen gave nothing
     * back, and the view model then keeps its current expense.
     */
    private val startInvoiceDateActivityForResult =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            if (expense != null) {
                viewModel.bindExpense(expense)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Passes current view-model values plus method references, so each recomposition reads
            // fresh state and every user action goes straight back to the view model.
            PaymentAmountScreen(
                navigationAction = onBackPressedDispatcher::onBackPressed,
                viewState = viewModel.viewState,
                mode = viewModel.mode,
                isOpenExpense = viewModel.isOpenExpense,
                isOcrExtracted = viewModel.isOcrExtracted,
                isNothingExtractedFromOcr = viewModel.isNothingExtractedFromOcr,
                totalAmount = viewModel.totalAmount,
                onTotalAmountChanged = viewModel::onTotalAmountChanged,
                onCurrencyClicked = viewModel::openCurrencySelector,
                displayableReceipt = viewModel.displayableReceipt,
                onReceiptsPreviewClicked = viewModel::openReceiptsPreview,
                onSplitAmountChanged = viewModel::onSplitAmountChanged,
                onSplitAmountClicked = viewModel::openSplitAmount,
                addNewSplit = { viewModel.addNewSplit(false) },
                deleteSplit = viewModel::deleteSplit,
                showMissingMandatoryFieldsSnackbar = viewModel.showMissingMandatoryFieldsSnackbar,
                onMissingMandatoryFieldsSnackbarDismissed = viewModel::onMissingMandatoryFieldsSnackbarDismissed,
                showGrossSumErrorSnackbar = viewModel.showGrossSumErrorSnackbar,
                onGrossSumErrorSnackbarDismissed = viewModel::onGrossSumErrorSnackbarDismissed,
                showGrossSumError = viewModel.showGrossSumError,
                validationMode = viewModel.validationMode,
                isNextActionEnabled = viewModel.isNextEnabled,
                onNextClicked = viewModel::next
            )
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // navigation is never triggered while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> handleEvent(event) }
            }
        }

        // Inside the booking flow, back hands the edited expense back to the caller.
        onBackPressedDispatcher.addCallback(this) {
            // Outside the flow no result is set, so the caller gets the default cancelled result
            // and any edits here are discarded.
            if (viewModel.isInFlow) {
                val intent = Intent()
                intent.putExtra("extra_expense", viewModel.getPopulatedExpense())
                // The result must be set before finish(), otherwise the caller would not receive
                // it.
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }

        bookingNavigator = bookingNavigatorFactory.create(viewModel)
    }

    private fun handleEvent(event: PaymentAmountViewModel.Event) {
        // Each view-model event maps to one navigation action; only the currency selector goes
        // through bookingNavigator.
        when (event) {
            is PaymentAmountViewModel.Event.OpenReceiptsPreview -> openReceiptsPreview(event.expense)
            is PaymentAmountViewModel.Event.OpenInvoiceDate -> openInvoiceDate(event.expense)
            is PaymentAmountViewModel.Event.BackToSummaryScreen -> backToExpenseSummary(event.expense)
            is PaymentAmountViewModel.Event.OpenCurrencySelector -> bookingNavigator.openCurrencySelector(event.currencyUnit)
        }
    }

    /**
     * Returns the finished expense to whichever screen launched this one and closes, which ends
     * this step of the flow.
     */
    private fun backToExpenseSummary(expense: Expense) {
        val intent = Intent()
        intent.putExtra("extra_expense", expense)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openInvoiceDate(expense: Expense) {
        // Always opens the date step in Mode.InFLow, whatever this screen's own mode is; the
        // result comes back through startInvoiceDateActivityForResult.
        startInvoiceDateActivityForResult.launch(
            InvoiceDateActivity.newIntent(this, Mode.InFLow, expense)
        )
    }

    private fun openReceiptsPreview(expense: Expense) {
        // Started without a result callback, so nothing that happens in the preview flows back
        // into this screen.
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    companion object {
        /**
         * The mode is stored by its enum name, so it must be read back with the same enum's name
         * lookup. nothingIsExtractedFromOcr defaults to false, so the OCR notice appears only when
         * the caller asks for it.
         */
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            nothingIsExtractedFromOcr: Boolean = false
        ) = Intent(context, PaymentAmountActivity::class.java).apply {
            putExtra("extra_expense", expense)
            putExtra("extra_mode", mode.name)
            putExtra("extra_nothing_is_extracted_from_ocr", nothingIsExtractedFromOcr)
        }
    }
}

@Composable
private fun PaymentAmountScreen(
    navigationAction: () -> Unit,
    viewState: ViewState,
    mode: Mode,
    isOpenExpense: Boolean,
    isOcrExtracted: Boolean,
    isNothingExtractedFromOcr: Boolean,
    totalAmount: Money,
    onTotalAmountChanged: (Long) -> Unit,
    onCurrencyClicked: () -> Unit,
    displayableReceipt: MyReceipt?,
    onReceiptsPreviewClicked: () -> Unit,
    onSplitAmountChanged: (Int, Long) -> Unit,
    onSplitAmountClicked: (Int) -> Unit,
    addNewSplit: () -> Unit,
    deleteSplit: (Int) -> Unit,
    showMissingMandatoryFieldsSnackbar: Boolean,
    onMissingMandatoryFieldsSnackbarDismissed: () -> Unit,
    showGrossSumErrorSnackbar: Boolean,
    onGrossSumErrorSnackbarDismissed: () -> Unit,
    showGrossSumError: Boolean,
    validationMode: ValidationMode,
    isNextActionEnabled: Boolean,
    onNextClicked: () -> Unit
) {
    // One scaffold state is shared by all three snackbar effects below, so their messages queue on
    // a single snackbar host.
    val scaffoldState = rememberScaffoldState()

    // The text is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val nothingIsExtractedFromOcrInfoMessage =
        stringResource(R.string.expense_payment_ocr_scan_nothing_is_extracted_banner)
    // Keyed on the flag, so the notice shows once each time the composition starts or the flag
    // turns true, for example again after the activity is recreated. No dismissal is reported back
    // for it.
    LaunchedEffect(key1 = isNothingExtractedFromOcr) {
        if (isNothingExtractedFromOcr) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = nothingIsExtractedFromOcrInfoMessage,
                duration = SnackbarDuration.Short
            )
        }
    }

    val missingMandatoryFieldsErrorMessage =
        stringResource(R.string.payment_amount_missing_manadatory_fields_error)
    LaunchedEffect(key1 = showMissingMandatoryFieldsSnackbar) {
        if (showMissingMandatoryFieldsSnackbar) {
            // showSnackbar suspends until the snackbar closes. Only a plain dismissal resets the
            // flag in the view model, so the same error can be shown again later. If the flag
            // turns false first, the effect is cancelled and the snackbar goes with it.
            when (
                scaffoldState.snackbarHostState.showSnackbar(
                    message = missingMandatoryFieldsErrorMessage,
                    duration = SnackbarDuration.Short
                )
            ) {
                SnackbarResult.Dismissed -> {
                    onMissingMandatoryFieldsSnackbarDismissed()
                }
                else -> {}
            }
        }
    }

    val grossSumErrorMessage =
        stringResource(R.string.payment_amount_gross_sum_error)
    LaunchedEffect(key1 = showGrossSumErrorSnackbar) {
        if (showGrossSumErrorSnackbar) {
            when (
                scaffoldState.snackbarHostState.showSnackbar(
                    message = grossSumErrorMessage,
                    duration = SnackbarDuration.Short
                )
            ) {
                // Mirrors the missing-fields snackbar: resetting the flag on dismissal lets a
                // later gross-sum failure show the message again.
                SnackbarResult.Dismissed -> {
                    onGrossSumErrorSnackbarDismissed()
                }
                else -> {}
            }
        }
    }

    // Edit mode uses a close icon and other modes a back arrow; both run the same back handling as
    // the system back button.
    AppScaffold(
        title = stringResource(R.string.paid_amount),
        navigationIcon = if (mode == Mode.Edit) R.drawable.ic_x else R.drawable.ic_previous,
        navigationAction = navigationAction,
        scaffoldState = scaffoldState,
        snackbarHost = { snackbarHostState ->
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(AppTheme.dimensions.large)
            ) {
                // Every snackbar on this host is drawn through SnackbarMessageContent built with
                // the OCR notice text.
                SnackbarMessageContent(nothingIsExtractedFromOcrInfoMessage)(it)
            }
        },
        floatingActionButton = {
            InFlowActionButton(
                isEditMode = mode == Mode.Edit,
                isNextActionEnabled = isNextActionEnabled,
                onNextClicked = onNextClicked
            )
        },
        content = { innerPadding ->
            Box(modifier = Modifier.fillMaxSize()) {
                // The scope and list state are created here, outside the list content, so they
                // survive recompositions of the list. They are passed on so the list content can
                // drive this same list.
                val coroutineScope = rememberCoroutineScope()
                val listState = rememberLazyListState()
                // The bottom content padding leaves room at the end of the list so the last rows
                // can scroll clear of the floating buttons.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(
                        top = AppTheme.dimensions.large,
                        bottom = AppTheme.dimensions.fabBottomPadding
                    ),
                    content = {
                        PaymentAmountListContent(
                            isOcrExtracted = isOcrExtracted,
                            viewState = viewState,
                            totalAmount = totalAmount,
                            onTotalAmountChanged = onTotalAmountChanged,
                            onCurrencyClicked = onCurrencyClicked,
                            showGrossSumError = showGrossSumError,
                            grossSumErrorMessage = grossSumErrorMessage,
                            isOpenExpense = isOpenExpense,
                            validationMode = validationMode,
                            onSplitAmountChanged = onSplitAmountChanged,
                            onSplitAmountClicked = onSplitAmountClicked,
                            deleteSplit = deleteSplit,
                            addNewSplit = addNewSplit,
                            coroutineScope = coroutineScope,
                            listState = listState
                        ).invoke(this)
                    }
                )
                // The receipt button sits in the same Box as the list, so it floats over the
                // list's bottom-start corner. It is drawn only when there is a receipt to show.
                if (displayableReceipt != null) {
                    ReceiptsPreviewFab(
                        displayableReceipt,
                        onReceiptsPreviewClicked,
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(AppTheme.dimensions.medium)
                    )
                }
            }
        }
    )
}

/**
 * Draws one split: its numbered chip, its amount either as an editable field or as read-only text,
 * at most one validation message, then its summary rows and a divider.
 */
@Composable
fun BookingListItem(
    bookingListItemData: BookingListItemData,
    totalAmount: Money,
    inlineEditing: Boolean,
    bookingsCount: Int,
    isEditMode: Boolean,
    validationMode: ValidationMode,
    onAmountChanged: (Long) -> Unit,
    onDeleteClicked: () -> Unit,
    onAmountClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        BookingChip(
            bookingIndex = bookingListItemData.index,
            bookingsCount = bookingsCount,
            isEditMode = isEditMode,
            onDeleteClicked = onDeleteClicked,
            modifier = Modifier.padding(start = AppTheme.dimensions.large)
        )
        // With inline editing each change goes out at once through onAmountChanged. Otherwise the
        // amount is read-only text that opens a separate editor through onAmountClicked.
        if (inlineEditing) {
            MoneyTextField(
                amount = bookingListItemData.gross,
                onAmountChanged = onAmountChanged,
                currencyPosition = CurrencyPosition.OnTextField
            )
        } else {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
            // Remembered so the same interaction source survives recomposition; with indication
            // null the row shows no ripple when tapped.
            val source = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.large)
                    // The amount only opens for editing in edit mode
                    .clickable(
                        interactionSource = source,
                        indication = null
                    ) {
                        if (isEditMode) {
                            onAmountClicked()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = MoneyFormatter.getMoneyFormattedWithCurrency(bookingListItemData.gross),
                    modifier = Modifier.padding(end = AppTheme.dimensions.small),
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.xxl.copy(fontWeight = FontWeight.W400)
                )
                if (isEditMode) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weight with fill false lets the label shrink and ellipsize on narrow
                        // screens instead of pushing the arrow icon out of the row.
                        Text(
                            text = stringResource(id = R.string.expense_summary_edit),
                            modifier = Modifier.weight(1f, false),
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.m
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_right),
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = AppTheme.dimensions.small),
                            tint = AppTheme.colors.iconSecondary
                        )
                    }
                }
            }
        }
        // A split may not exceed the total when both share the same currency
        if (bookingListItemData.gross.isSameCurrency(totalAmount) && bookingListItemData.gross.isGreaterThan(
                totalAmount
            )
        ) {
            // Checked before the zero test so only one error appears. Currencies are compared
            // first because Joda Money's isGreaterThan throws when they differ: a split of 120 EUR
            // against a 100 EUR total shows this error, while 120 USD against 100 EUR skips it.
            ErrorText(
                text = stringResource(R.string.payment_amount_split_amount_bigger_than_total),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small,
                    bottom = AppTheme.dimensions.medium
                )
            )
        } else if (validationMode.shouldValidate() && bookingListItemData.gross.isNegativeOrZero) {
            // Zero or negative amounts are flagged only once the validation mode asks for checks,
            // so a fresh split of 0 EUR shows no error until then.
            ErrorText(
                text = stringResource(R.string.payment_amount_correct_amount),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small,
                    bottom = AppTheme.dimensions.medium
                )
            )
        } else {
            // Takes the place of an error message so rows keep the same gap below the amount
            // whether or not there is an error.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
        }
        bookingListItemData.rowItems.forEach {
            SummaryRowItem(itemData = it)
        }
        ListItemDivider(AppTheme.dimensions.large)
    }
}

/**
 * Draws the split's position label and, where allowed, a delete button.
 */
@Composable
fun BookingChip(
    bookingIndex: Int,
    bookingsCount: Int,
    isEditMode: Boolean,
    onDeleteClicked: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The index is zero-based, so the first of three splits is formatted with 1 and 3.
        Text(
            text = stringResource(
                id = R.string.payment_amount_split_number,
                bookingIndex + 1,
                bookingsCount
            ),
            modifier = Modifier
                .clip(RoundedCornerShape(AppTheme.dimensions.xLarge))
                .background(myst100)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.s
        )

        // A null callback hides the delete button even in edit mode, so callers can prevent a
        // split from being removed.
        if (isEditMode && onDeleteClicked != null) {
            IconButton(
                onClick = onDeleteClicked,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = null,
                        tint = AppTheme.colors.iconPrimary
                    )
                }
            )
        }
    }
}

@Composable
fun ErrorText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Takes its color from the Material theme's error color but its text style from the app theme,
    // so all split errors look the same.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.error,
        style = AppTheme.typography.m
    )
}
