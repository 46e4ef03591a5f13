package com.quaveno.ui.expensesummary

import androidx.annotation.StringRes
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.quaveno.R
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.coral100
import com.quaveno.ui.theme.emerald100

import org.joda.money.Money

/**
 * Stateless screen: every value and callback comes from the caller, so the same inputs always draw
 * the same UI.
 */
@Composable
private fun ExpenseSummaryScreen(
    navigationAction: () -> Unit,
    viewState: BookingViewModelBase.ViewState,
    isOpenExpense: Boolean,
    showGrossSumError: Boolean,
    addNewSplit: () -> Unit,
    deleteSplit: (splitIndex: Int) -> Unit,
    onSplitAmountChanged: (splitIndex: Int, amount: Long) -> Unit,
    onSplitAmountClicked: (splitIndex: Int) -> Unit,
    toolbarTitle: String?,
    showRevertSubmitMenuItem: Boolean,
    showSaveMenuItem: Boolean,
    showDeleteMenuItem: Boolean,
    showDeleteButton: Boolean,
    onRevertSubmitMenuItemClick: () -> Unit,
    onSaveMenuItemClick: () -> Unit,
    onDeleteMenuItemClick: () -> Unit,
    onDeleteButtonClick: () -> Unit,
    expenseStatus: ExpenseStatus,
    onExpenseStatusClick: () -> Unit,
    showAmountEditButton: Boolean,
    onEditButtonClick: () -> Unit,
    displayTotalAmount: Money,
    totalAmount: Money,
    otherCurrencyAmount: Money?,
    creditCardPaymentData: CreditCardPaymentData?,
    messageCardData: MessageCardData?,
    showMoveToContainerButton: Boolean,
    onMoveToContainerButtonClick: () -> Unit,
    showSubmitButton: Boolean,
    submitButtonEnabled: Boolean,
    @StringRes submitButtonTextResId: Int,
    onSubmitButtonClick: () -> Unit,
    showApprovalsActionsBar: Boolean,
    onApproveButtonClick: () -> Unit,
    onRejectButtonClick: () -> Unit,
    rowItems: List<RowItemData>,
    showLoadingIndicator: Boolean,
) {
    // A null toolbarTitle falls back to the generic expense summary title. The toolbar's Save menu
    // item takes its enabled flag from submitButtonEnabled, so Save and Submit are always enabled
    // or disabled together.
    AppScaffold(
        title = toolbarTitle ?: stringResource(R.string.expense_summary),
        navigationAction = navigationAction,
        toolbarActions = {
            ExpenseSummaryToolbarActions(
                showDeleteButton,
                onDeleteButtonClick,
                showRevertSubmitMenuItem,
                onRevertSubmitMenuItemClick,
                submitButtonEnabled,
                showSaveMenuItem,
                onSaveMenuItemClick,
                showDeleteMenuItem,
                onDeleteMenuItemClick
            )
        },

        ) { paddingValues ->
        if (showLoadingIndicator) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // This scope belongs to the content branch and is cancelled when the loading
                // indicator replaces it. Coroutines launched from the list do not outlive the
                // visible list.
                val coroutineScope = rememberCoroutineScope()
                // Remembered inside the non-loading branch. Each time loading is shown and then
                // hidden, the list starts again with a fresh state at the top.
                val lazyListState = rememberLazyListState()
                // The bottom padding lets the last rows scroll clear of the floating buttons,
                // which are drawn over the list.
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)
                ) {
                    expenseSummaryListContent(
                        rowItems,
                        viewState,
                        isOpenExpense,
                        expenseStatus,
                        displayTotalAmount,
                        showGrossSumError,
                        messageCardData,
                        onExpenseStatusClick,
                        otherCurrencyAmount,
                        creditCardPaymentData,
                        showAmountEditButton,
                        onEditButtonClick,
                        totalAmount,
                        onSplitAmountChanged,
                        deleteSplit,
                        onSplitAmountClicked,
                        addNewSplit,
                        coroutineScope,
                        lazyListState
                    )
                }

                // Declared after the list inside the same Box, so this row is drawn on top of it,
                // pinned to the bottom edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.large)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The approve and reject pair replaces the move and submit buttons; the two
                    // sets are never shown together.
                    if (showApprovalsActionsBar) {
                        TextFloatingActionButton(
                            iconResId = R.drawable.ic_x_bold,
                            text = stringResource(R.string.approvals_reject),
                            contentPadding = PaddingValues(),
                            backgroundColor = coral100,
                            contentColor = Color.White,
                            onClick = onRejectButtonClick,
                        )

                        // Zero-size spacer between the two buttons; SpaceBetween puts one at each
                        // edge.
                        Spacer(Modifier)

                        TextFloatingActionButton(
                            iconResId = R.drawable.ic_check_bold,
                            text = stringResource(R.string.approvals_approve),
                            contentPadding = PaddingValues(),
                            backgroundColor = emerald100,
                            contentColor = Color.White,
                            onClick = onApproveButtonClick,
                        )
                    } else {
                        if (showMoveToContainerButton) {
                            SecondaryTextFloatingActionButton(
                                text = stringResource(R.string.expense_summary_move_to_container),
                                contentPadding = PaddingValues(),
                                onClick = onMoveToContainerButtonClick,
                            )
                        }

                        // The zero-size spacer keeps a lone button on its own side under
                        // SpaceBetween. Submit alone sits at the end, and Move alone sits at the
                        // start.
                        Spacer(Modifier)

                        if (showSubmitButton) {
                            TextFloatingActionButton(
                                text = stringResource(submitButtonTextResId),
                                contentPadding = PaddingValues(),
                                enabled = submitButtonEnabled,
                                onClick = onSubmitButtonClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ExpenseSummaryToolbarActions(
    showDeleteButton: Boolean,
    onDeleteButtonClick: () -> Unit,
    showRevertSubmitMenuItem: Boolean,
    onRevertSubmitMenuItemClick: () -> Unit,
    saveMenuItemEnabled: Boolean,
    showSaveMenuItem: Boolean,
    onSaveMenuItemClick: () -> Unit,
    showDeleteMenuItem: Boolean,
    onDeleteMenuItemClick: () -> Unit
) {
    if (showDeleteButton) {
        TextButton(
            onClick = onDeleteButtonClick,
            content = { },
            modifier = Modifier.padding(AppTheme.dimensions.small)
        )
    }

    // Open or closed state of the overflow menu, kept across recompositions and starting closed.
    val showMenuItems = remember { mutableStateOf(false) }

    // The overflow icon appears only when at least one menu item would be shown. The DropdownMenu
    // below is always composed but can only be opened through this icon.
    if (showDeleteMenuItem || showSaveMenuItem || showRevertSubmitMenuItem) {
        // Tapping the icon again while the menu is open closes it.
        IconButton(onClick = { showMenuItems.value = !showMenuItems.value }) {
            the3dotsMenuIcon()
        }
    }

    DropdownMenu(
        expanded = showMenuItems.value,
        onDismissRequest = { showMenuItems.value = false },

        ) {
        if (showRevertSubmitMenuItem) {
            DropdownMenuItem(
                onClick = remember(onRevertSubmitMenuItemClick) {
                    revertSubmitMenuItemClick(onRevertSubmitMenuItemClick, showMenuItems)
                },
                content = { },
            )
        }

        if (showSaveMenuItem) {
            DropdownMenuItem(
                onClick = remember(onSaveMenuItemClick) {
                    saveMenuItemClick(onSaveMenuItemClick, showMenuItems)
                },
                content = { saveMenuItemContent(saveMenuItemEnabled) },
                enabled = saveMenuItemEnabled
            )
        }

        if (showDeleteMenuItem) {
            DropdownMenuItem(
                onClick = remember(onDeleteMenuItemClick) {
                    deleteMenuItemClick(onDeleteMenuItemClick, showMenuItems)
                },
                content = { },
            )
        }
    }
}

/**
 * Shows the total with an optional label. Below it come an optional amount in another currency and
 * an optional card-payment line, with an optional edit button at the end.
 */
@Composable
private fun TotalAmountSection(
    isTotalAmountLabelVisible: Boolean,
    totalAmount: Money,
    otherCurrencyAmount: Money?,
    creditCardPaymentData: CreditCardPaymentData?,
    expenseStatus: ExpenseStatus,
    showEditButton: Boolean,
    onEditButtonClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label and the space above it are added or removed together; when hidden, the amount
        // starts right at the top.
        if (isTotalAmountLabelVisible) {
            Spacer(Modifier.height(AppTheme.dimensions.xLarge))

            Text(
                text = stringResource(R.string.total_amount),
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.large),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.mBold,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.dimensions.large, end = AppTheme.dimensions.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the amount column all width not taken by the edit button, keeping
            // the button at the end even for long amounts.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BigMoneyText(
                    money = totalAmount,
                    textDecoration = if (expenseStatus is TransactionCanceledExpenseStatus) {
                        TextDecoration.LineThrough
                    } else {
                        null
                    },
                )

                // Shown only when there is an amount in another currency; a null value adds no
                // row.
                otherCurrencyAmount?.let {
                    MoneyText(
                        money = it,
                        textStyle = AppTheme.typography.mBold,
                        textColor = AppTheme.colors.textSecondary,
                    )
                }

                if (creditCardPaymentData != null) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(
                                if (creditCardPaymentData.pending) {
                                    R.drawable.ic_credit_card_queued
                                } else {
                                    R.drawable.ic_credit_card
                                },
                            ),
                            contentDescription = null
                        )
                        Spacer(Modifier.width(AppTheme.dimensions.small))

                        Text(
                            creditCardPaymentDescription(creditCardPaymentData),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.s,
                        )
                    }
                }
            }

            if (showEditButton) {
                IconButton(
                    modifier = Modifier,
                    onClick = onEditButtonClick,
                    content = { },
                )
            }
        }
    }
}

/**
 * Picks one of four strings from two inputs, pending or not and known last digits or not. With
 * pending = true and last4Digits non-null, the pending-with-number string is used, formatted with
 * those digits. With last4Digits null and pending = false, the plain paid-by-card string is used.
 */
@Composable
private fun creditCardPaymentDescription(creditCardPaymentData: CreditCardPaymentData) =
    creditCardPaymentData.last4Digits?.let {
        stringResource(
            if (creditCardPaymentData.pending) {
                R.string.expense_summary_pending_with_credit_card_with_number
            } else {
                R.string.expense_summary_paid_by_credit_card_with_number
            },
            it
        )
    } ?: stringResource(
        if (creditCardPaymentData.pending) {
            R.string.expense_summary_pending_with_credit_card
        } else {
            R.string.expense_summary_paid_by_credit_card
        }
    )

/**
 * Preview data is kept consistent: the two splits, 2737 + 1000, add up to 3737, the amount shown
 * as both the total and the display total.
 */
@MultiPreviews
@Composable
private fun ExpenseSummaryScreenPreview() = AppTheme {
    ExpenseSummaryScreen(
        navigationAction = {},
        viewState = BookingViewModelBase.ViewState(
            amount = 3737.money(),
            originalAmount = null,
            date = LocalDate.now(),
            details = "details",
            keywordsList = emptyList(),
            selectedCategoryId = 8,
            categoryWithSplitActionId = 8,
            categories = listOf(
                CategoryItem(
                    id = 8,
                    name = "halo",
                    fromPrototypeNumber = null,
                    hasSplitAction = true,
                    icon = R.drawable.ic_casino,
                    label = "label",
                    name2 = "",
                    nameForSearch = "nameForSearch",
                    prototypeNumber = null
                )
            ),
            showCameraPermissionRejectedDialog = false,
            showTransactionSavingErrorDialog = false,
            attachmentUris = emptyList(),
            showAddAttachmentButton = true,
            tags = listOf(
                TagItem2(
                    id = 4,
                    title = "title",
                    amount = Optional.None,
                    nameForSearch = "nameForSearch"
                )
            ),
            containers = listOf(
                ContainerItem(
                    id = 3,
                    title = "title",
                    iconId = 2,
                    isArchived = false,
                    nameForSearch = "22"
                )
            ),
            keywords = listOf(
                KeywordItem(2, "title")
            ),
            personalTransactionType = PersonalTransactionType.Expense,
            bookingType = null,
            expenseStatus = TransactionPendingExpenseStatus,
            containerId = 1L,
            generatedTransactionId = -1L,
            categoryPrototypesList = null,
            expenseBookingInformation = ExpenseBookingInformation(
                isMovedToContainer = false,
                isAppliedToContainer = false
            ),
            showGrossSumError = false,
            splits = listOf(
                SplitsState.Split(
                    id = 0,
                    gross = 2737.money()
                ),
                SplitsState.Split(
                    id = 1,
                    gross = 1000.money()
                )
            ),
            containerIsNotOpen = false,
            search = "search",
            destinationWhenContainerSelected = null,
            showMessageFromContainer = false,
            lockCompletedExpenseToEdit = false,
            currentUser = null,
            showPartnerAssignPlaceholder = false,
            linkedUsers = emptyList(),
            requestReceiptState = RequestReceiptState.Sending
        ),
        isOpenExpense = true,
        showGrossSumError = false,
        addNewSplit = {},
        deleteSplit = {},
        onSplitAmountChanged = { _, _ -> },
        onSplitAmountClicked = {},
        toolbarTitle = "toolbarTitle",
        showRevertSubmitMenuItem = false,
        showSaveMenuItem = false,
        showDeleteMenuItem = false,
        showDeleteButton = false,
        onRevertSubmitMenuItemClick = {},
        onSaveMenuItemClick = {},
        onDeleteMenuItemClick = {},
        onDeleteButtonClick = {},
        expenseStatus = TransactionPendingExpenseStatus,
        onExpenseStatusClick = {},
        showAmountEditButton = false,
        onEditButtonClick = {},
        displayTotalAmount = 3737.money(),
        totalAmount = 3737.money(),
        otherCurrencyAmount = 3999.money(),
        creditCardPaymentData = CreditCardPaymentData(
            isRefund = false,
            pending = false
        ),
        messageCardData = MessageCardData(
            MessageCardData.Type.MESSAGE_FROM_CONTAINER,
            "HALO 2137"
        ),
        showMoveToContainerButton = true,
        onMoveToContainerButtonClick = {},
        showSubmitButton = true,
        submitButtonEnabled = true,
        submitButtonTextResId = R.string.expense_summary_move_to_container,
        onSubmitButtonClick = {},
        showApprovalsActionsBar = false,
        onApproveButtonClick = {},
        onRejectButtonClick = {},
        rowItems = listOf(
            GenericCategoryItem(
                categoryId = 8,
                selectedDrawableId = R.drawable.ic_equals,
                unselectedDrawableId = R.drawable.ic_equals,
                titleResId = R.string.booking_header,
                placeholderResId = R.string.booking_header,
                titleTextStyle = AppTheme.typography.xlBold,
                textValue = "textValue",
                isEnabled = true,
                supportsSplit = true,
                testTag = "testTag"
            )
        ),
        showLoadingIndicator = false
    )
}
