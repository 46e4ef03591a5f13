/*
 * Compose preview of the expense summary screen, built from a filled-in ViewState and fixed
 * display arguments, so the layout can be checked without a ViewModel, data layer or navigation.
 * Its one private preview function wraps the screen in AppTheme. Every action lambda is empty, so
 * taps in an interactive preview change nothing. The date comes from LocalDate.now(), so the
 * rendered date follows the day the preview is drawn.
 */
package com.quaveno.ui.expensesummary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import com.quaveno.R
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ExpenseState
import com.quaveno.ui.addmileage.dates.MileageDatesActivity
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity
import com.quaveno.ui.addmileage.route.MileageRouteActivity
import com.quaveno.ui.addmileage.vehicle.MileageVehicleActivity
import com.quaveno.ui.addmileage.vehicle.VehicleType
import com.quaveno.ui.addpayment.amount.BookingNavigator
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.ui.addpayment.attendees.AttendeesActivity
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import com.quaveno.ui.addpayment.singleamount.SingleAmountActivity
import com.quaveno.ui.addtrip.trip.TripActivity
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.container.moveto.MoveToContainerActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.expensestatusdetails.ExpenseStatusDetailsFactory
import com.quaveno.ui.folder.FolderActivity
import com.quaveno.ui.main.DeleteExpenseDialog
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.oldexpense.CopiedExpenseInfo
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.ui.rejectionreason.RejectionReasonActivity
import com.quaveno.ui.supplier.SelectSupplierActivity
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.ProgressDialogFragment
import com.quaveno.utils.RejectionReasonResultContract
import com.quaveno.utils.SingleAmountResultContract
import com.quaveno.utils.extensions.calculatePaymentReceipts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.money.Money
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.coral100
import com.quaveno.ui.theme.emerald100

/**
 * Preview data is kept consistent: the two splits, 2737 + 1000, add up to 3737, the amount shown
 * as both the total and the display total.
 */
@MultiPreviews
@Composable
private fun ExpenseSummaryScreenPreview() = AppTheme {
    // Arguments are kept in step with one another: category 8 is the selected category, the
    // split-action category, the single entry in categories and the categoryId of the only row
    // item; expenseStatus and showGrossSumError equal their copies inside viewState. The menu
    // items and delete button are hidden, while the move-to-container and submit buttons are shown
    // and enabled, with the submit button using the move-to-container label. The approvals bar and
    // loading indicator are off, and isOpenExpense is true.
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
