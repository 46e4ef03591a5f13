/*
 * An Android screen shows one mileage or payment expense as a list of summary rows and lets the
 * user edit, submit, approve, reject, move or delete it. The activity implements the presenter's
 * View interface: presenter callbacks such as bindMileage, bindPayment and showStatus write into
 * Compose state fields, and the composable tree set in onCreate reads those fields and recomposes.
 * Edit screens are started through activity-result launchers, and a returned expense is bound to
 * both the presenter and the view model so the two stay in step. The view model also owns split
 * and total-amount state and pushes changes to the presenter through a listener. Most row editors
 * are enabled only when the injected expense state string equals "OPEN".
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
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
 * Hilt entry point whose UI state lives in snapshot-backed properties, so each View callback from
 * the presenter updates the screen through recomposition rather than direct view manipulation.
 */
@AndroidEntryPoint
class ExpenseSummaryActivity : Hilt_ExpenseSummaryActivity(), ExpenseSummaryContract.View {

    companion object {

        /**
         * Builds the launch intent under fixed string keys; onNewIntent reads the expense back
         * from the same "extra_expense" key, so renaming a key here means renaming it on the
         * reading side too. The mode travels as its enum name.
         */
        fun newIntent(
            context: Context,
            expense: Expense,
            mode: Mode = Mode.InFLow,
            openedFromCreditCardNotification: Boolean = false,
            copiedMileageInfo: CopiedExpenseInfo? = null,
        ) = Intent(context, ExpenseSummaryActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra, and it throws
            // ClassCastException at runtime if the value does not implement Parcelable.
            putExtra("extra_expense", expense as Parcelable)
            putExtra("extra_mode", mode.name)
            putExtra(OPENED_FROM_CREDIT_CARD_NOTIFICATION_EXTRA, openedFromCreditCardNotification)
            // The nullable cast lets a missing copied-mileage info be stored as a null extra
            // instead of failing.
            putExtra("extra_copied_mileage_info", copiedMileageInfo as Parcelable?)
        }

        /**
         * Public so that other components can set or read the same flag key.
         */
        const val OPENED_FROM_CREDIT_CARD_NOTIFICATION_EXTRA = "opened_from_credit_card_notification_extra"
    }

    /**
     * Each of these is Compose state read inside the setContent lambda, so assigning one from a
     * presenter callback recomposes the screen.
     */
    private var showSaveMenuItem by mutableStateOf(false)
    private var showRevertSubmitMenuItem by mutableStateOf(false)
    private var showDeleteMenuItem by mutableStateOf(false)
    private var showDeleteButton by mutableStateOf(false)

    /**
     * One slot holds every kind of message card, so the last writer wins: a canceled-transaction
     * card set by showStatus is replaced by a later showRejectionReason, and either hide method
     * clears whatever card is currently shown.
     */
    private var messageCardData by mutableStateOf<MessageCardData?>(null)
    private var expenseStatus by mutableStateOf<ExpenseStatus?>(null)

    private var showMoveToContainerButton by mutableStateOf(false)
    private var showSubmitButton by mutableStateOf(false)

    private var submitButtonEnabled by mutableStateOf(false)
    private var submitButtonTextResId by mutableStateOf(R.string.submit)
    private var toolbarTitle by mutableStateOf<String?>(null)

    private var displayTotalAmount by mutableStateOf<Money?>(null)
    private var showAmountEditButton by mutableStateOf(false)
    /**
     * A plain property, not Compose state, so assigning it does not by itself trigger
     * recomposition. It stays a no-op until bindPayment assigns it for an open expense.
     */
    private var onEditAmountClick: () -> Unit = {}
    private var otherCurrencyAmount by mutableStateOf<Money?>(null)
    private var cardPaymentData by mutableStateOf<CreditCardPaymentData?>(null)

    private var showApprovalsActionBar by mutableStateOf(false)
    /**
     * Snapshot list, so clear and addAll recompose the rows. The bind methods replace its
     * contents, while showCustomAttributes only appends.
     */
    private var summaryRowItems: SnapshotStateList<RowItemData> = mutableStateListOf()
    private var showLoadingIndicator by mutableStateOf(false)

    @Inject
    lateinit var expenseSummaryRowGenerator: ExpenseSummaryRowGenerator

    @Inject
    lateinit var rowItemDataGenerator: RowItemDataGenerator

    @Inject
    lateinit var intentResolver: IntentResolver

    @Inject
    internal lateinit var expenseValidator: ExpenseValidator

    @Inject
    lateinit var bookingNavigatorFactory: BookingNavigator.BookingNavigatorFactory

    @Inject
    internal lateinit var presenter: ExpenseSummaryContract.Presenter

    /**
     * Qualified string that the code compares with "OPEN" throughout to decide whether rows get
     * edit handlers and whether the save menu item shows.
     */
    @ExpenseState
    @Inject
    internal lateinit var expenseState: String

    /**
     * True while the lifecycle is STARTED or RESUMED, false when it is created-only or destroyed.
     */
    override fun isActive() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Injected mode; the back handler returns the expense as an activity result only when this is
     * InFLow.
     */
    @Inject
    internal lateinit var mode: Mode

    /**
     * Assigned in onCreate after presenter.start(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingNavigator: BookingNavigator

    /**
     * Shared launcher for most edit screens. It is registered in a property initializer because
     * activity-result registration has to happen before the activity reaches STARTED. A null
     * result, meaning the editor was left without a result, changes nothing; otherwise the expense
     * goes to the presenter first and then to the view model.
     */
    private val startEditExpenseDetailsForResult = registerForActivityResult(ExpenseResultContract()) { expense ->
        if (expense != null) {
            presenter.bindExpense(expense)
            viewModel.bindExpense(expense)
        }
    }

    /**
     * The view model applies the new total before getPopulatedExpense is called, so the presenter
     * receives an expense built after the total changed; swapping the two calls would hand it the
     * old total.
     */
    private val startEditTotalAmountForResult = registerForActivityResult(SingleAmountResultContract()) { totalAmount ->
        if (totalAmount != null) {
            viewModel.onTotalAmountChanged(totalAmount)
            presenter.bindExpense(viewModel.getPopulatedExpense())
        }
    }

    /**
     * Unlike the edit launcher, the returned expense goes to presenter.moveToContainer instead of
     * bindExpense, and is then bound to the view model.
     */
    private val startMoveToContainerForResult = registerForActivityResult(ExpenseResultContract()) { expense ->
        if (expense != null) {
            presenter.moveToContainer(expense)
            viewModel.bindExpense(expense)
        }
    }

    /**
     * A non-null reason calls the one-argument reject overload; the toolbar's reject button uses
     * the no-argument reject, which in turn leads to showRejectionReasonInputScreen.
     */
    private val startRejectionReasonForResult = registerForActivityResult(RejectionReasonResultContract()) { rejectionReason ->
        if (rejectionReason != null) {
            presenter.reject(rejectionReason)
        }
    }

    /**
     * Lazy, activity-scoped view model that survives configuration changes; its first read happens
     * inside the setContent lambda.
     */
    internal val viewModel: ExpenseSummaryViewModel by viewModels()

    /**
     * Order matters: content is set first, presenter.start() then drives View callbacks into
     * already-observed state, and the view-model listener is attached last, so changes made before
     * that point are not forwarded to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is stateless; every value comes from the activity's state fields or the view
        // model, and every action routes back to the presenter or the view model.
        setContent {
            ExpenseSummaryScreen(
                navigationAction = ::onBackPressed,
                viewState = viewModel.viewState,
                isOpenExpense = viewModel.isOpenExpense,
                showGrossSumError = viewModel.showGrossSumError,
                addNewSplit = { viewModel.addNewSplit(true) },
                deleteSplit = viewModel::deleteSplit,
                onSplitAmountChanged = viewModel::onSplitAmountChanged,
                onSplitAmountClicked = viewModel::openSplitAmount,
                toolbarTitle = toolbarTitle,
                showRevertSubmitMenuItem = showRevertSubmitMenuItem,
                showSaveMenuItem = showSaveMenuItem,
                showDeleteMenuItem = showDeleteMenuItem,
                showDeleteButton = showDeleteButton,
                onRevertSubmitMenuItemClick = { presenter.revertSubmit() },
                onSaveMenuItemClick = { presenter.saveAsDraft() },
                onDeleteMenuItemClick = { presenter.delete() },
                onDeleteButtonClick = { presenter.delete() },
                expenseStatus = expenseStatus,
                onExpenseStatusClick = { presenter.openStatusDetails() },
                showAmountEditButton = showAmountEditButton,
                onEditButtonClick = onEditAmountClick,
                displayTotalAmount = displayTotalAmount,
                totalAmount = viewModel.totalAmount,
                otherCurrencyAmount = otherCurrencyAmount,
                creditCardPaymentData = cardPaymentData,
                messageCardData = messageCardData,
                showMoveToContainerButton = showMoveToContainerButton,
                onMoveToContainerButtonClick = { presenter.openMoveToContainer() },
                showSubmitButton = showSubmitButton,
                submitButtonEnabled = submitButtonEnabled,
                submitButtonTextResId = submitButtonTextResId,
                onSubmitButtonClick = { presenter.submit() },
                showApprovalsActionsBar = showApprovalsActionBar,
                onApproveButtonClick = { presenter.approve() },
                onRejectButtonClick = { presenter.reject() },
                rowItems = summaryRowItems,
                showLoadingIndicator = showLoadingIndicator,
            )
        }

        // Started after setContent so any View callbacks it triggers write into state that the
        // composition already reads.
        presenter.start()
        bookingNavigator = bookingNavigatorFactory.create(viewModel)

        // Expense changes made in the view model, for example split edits, are pushed to the
        // presenter so its copy matches.
        viewModel.setOnExpenseChangedListener { expense ->
            presenter.bindExpense(expense)
        }

        // Registered with this activity as lifecycle owner, it handles both system back and the
        // toolbar navigation, because ComponentActivity.onBackPressed dispatches to this
        // dispatcher. In InFLow mode the caller receives the presenter's current expense with
        // RESULT_OK; in other modes no result is set before finish, so the caller sees
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this) {
            if (mode == Mode.InFLow) {
                val data = Intent().apply {
                    putExtra("extra_expense", presenter.getExpense() as Parcelable)
                }
                setResult(RESULT_OK, data)
            }

            finish()
        }
    }

    /**
     * Reached when an existing instance is reused for a new intent; the new expense is rebound to
     * both the presenter and the view model without rebuilding the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // API 34 and later use the typed getParcelableExtra. Older versions use the deprecated
        // untyped call with a safe cast, which yields null for a missing extra or a value of
        // another type; in that case nothing is rebound.
        val expense = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_expense", Expense::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_expense") as? Expense
        }
        if (expense != null) {
            presenter.bindExpense(expense)
            viewModel.bindExpense(expense)
        }
    }

    /**
     * Only a canceled transaction sets a message card here; any other status leaves the current
     * card untouched rather than clearing it.
     */
    override fun showStatus(expenseStatus: ExpenseStatus) {
        this.expenseStatus = expenseStatus
        if (expenseStatus is TransactionCanceledExpenseStatus) {
            messageCardData = MessageCardData.TransactionCanceled
        }
    }

    /**
     * The dialog is shown without a tag, so it cannot later be found by tag through the fragment
     * manager.
     */
    override fun showStatusDetails(expense: Expense) {
        ExpenseStatusDetailsFactory.getDialog(expense).show(supportFragmentManager, null)
    }

    /**
     * Passing false does not hide an existing receipt-candidate card; only the hide methods clear
     * the slot.
     */
    override fun showReceiptIsCandidateCard(show: Boolean) {
        if (show) {
            messageCardData = MessageCardData.ReceiptCandidateAdded
        }
    }

    override fun showRejectionReasonInputScreen() {
        startRejectionReasonForResult.launch(RejectionReasonActivity.newIntent(this))
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means that if MainActivity is already in the task, the activities
     * above it, including this one, are finished and the existing instance receives the intent in
     * onNewIntent instead of a new instance being created. The operation extra is added only when
     * it is non-null.
     */
    override fun showMain(expenseOperation: ExpenseOperation?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            expenseOperation?.let { putExtra("extra_operation", it as Parcelable) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    /**
     * Rebuilds the whole row list in one batch, clearing it first, in this order: start,
     * destination, dates, distance, optional vehicle, purpose, reimbursable, then optional cost
     * unit and cost center. A missing mileage throws IllegalStateException through error().
     */
    override fun bindMileage(expense: Expense, showCostUnit: Boolean, showCostCenter: Boolean, showVehicleType: Boolean) {
        val mileage = expense.mileage ?: error("Can't bind mileage")
        summaryRowItems.clear()
        summaryRowItems.addAll(buildList {
            // takeIf keeps the editor lambda only for an open expense and otherwise yields null,
            // which is then passed to the row generator as the click handler.
            val editRouteOrNull = { startEditExpenseDetailsForResult.launch(MileageRouteActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editPurposeOrNull = { startEditExpenseDetailsForResult.launch(PurposeActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editDatesOrNull = { startEditExpenseDetailsForResult.launch(MileageDatesActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editDistanceOrNull = { startEditExpenseDetailsForResult.launch(MileageDistanceActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editVehicleOrNull = { startEditExpenseDetailsForResult.launch(MileageVehicleActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }

            val date = mileage.outboundDate
            val endDate = mileage.inboundDate
            // The address rows appear only when the place has a name, and both open the route
            // editor.
            mileage.origin?.name?.let { add(getRow(R.string.start_address, it, onClickListener = editRouteOrNull)) }
            mileage.destination?.name?.let { add(getRow(R.string.destination_address, it, onClickListener = editRouteOrNull)) }
            // Null when the start date is missing or cannot be converted to presentation format.
            val formattedDate = date?.let(DateFormatUtils::fromBackendToPresentationFormatOrNull)
            // A single date is shown when there is no end date or it formats the same as the start date
            val formattedEndDate = endDate?.let(DateFormatUtils::fromBackendToPresentationFormatOrNull)?.takeUnless { it == formattedDate }
            // If the start formats as A and the end as B, the label is mileage_dates and the value
            // is "A - B". If the end also formats as A, or is missing, the label is date and the
            // value is just A. The row is marked invalid whenever the start date could not be
            // formatted.
            add(getRow(
                resId = if (formattedEndDate != null) R.string.mileage_dates else R.string.date,
                value = formattedEndDate?.let { "$formattedDate - $it" } ?: formattedDate,
                valid = formattedDate != null,
                onClickListener = editDatesOrNull,
            ))
            // The value is distance_in_summary filled with the numeric distance and the short unit
            // name.
            add(getRow(
                R.string.distance,
                getString(
                    R.string.distance_in_summary,
                    mileage.distance,
                    getString(
                        when (mileage.distanceUnit) {
                            // The when has no else branch, so the compiler requires these two
                            // branches to cover every DistanceUnit value.
                            DistanceUnit.KILOMETER -> R.string.kilometers_shortened
                            DistanceUnit.MILE -> R.string.miles_shortened
                        },
                    ),
                ),
                onClickListener = editDistanceOrNull,
            ))
            val vehicleType = mileage.vehicleType
            // Shown only when the caller asks for it; a vehicle type other than car or motorcycle,
            // including null, shows an empty value.
            if (showVehicleType) {
                add(getRow(R.string.vehicle, when (vehicleType) {
                    VehicleType.CAR -> getString(R.string.car)
                    VehicleType.MOTORCYCLE -> getString(R.string.motorcycle)
                    else -> ""
                }, onClickListener = editVehicleOrNull))
            }
            // An empty purpose displays not_added. Validity comes from the validator's extension
            // function, which is called inside its run scope.
            add(getRow(R.string.purpose, expense.purpose.ifEmpty { getString(R.string.not_added) }, expenseValidator.run { expense.isPurposeValid() }, editPurposeOrNull))
            add(getRow(R.string.reimbursable, getString(if (expense.isReimbursable) R.string.yes else R.string.no), onClickListener = editRouteOrNull))
            // Cost unit and cost center rows are always appended after the fixed rows.
            if (showCostUnit) add(getCostUnitRow(expense))
            if (showCostCenter) add(getCostCenterRow(expense))
        })
    }

    /**
     * Rebuilds the rows for a payment in this order: receipts, invoice date, merchant, optional
     * supplier, category, purpose, optional attendees, cost unit, cost center, reimbursable. A
     * missing payment throws IllegalStateException through error().
     */
    override fun bindPayment(expense: Expense, showCostUnit: Boolean, showCostCenter: Boolean) {
        val payment = expense.payment ?: error("Can't bind payment")
        summaryRowItems.clear()
        summaryRowItems.addAll(buildList {
            // A null attendee list counts as zero.
            val attendeesCount = payment.attendees?.size ?: 0
            // Attendees stay viewable on a closed expense as long as there are any
            val editAttendeesOrNull = { presenter.openAttendees() }
                .takeIf { expenseState == "OPEN" || attendeesCount > 0 }
            val editDateOrNull = { startEditExpenseDetailsForResult.launch(InvoiceDateActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editMerchantOrNull = { startEditExpenseDetailsForResult.launch(MerchantNameActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editCategoryOrNull = { startEditExpenseDetailsForResult.launch(SelectCategoriesActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            val editPurposeOrNull = { startEditExpenseDetailsForResult.launch(PurposeActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" }
            // The reimbursable editor is withheld for credit card payments even when the expense
            // is open.
            val editReimbursableOrNull = { startEditExpenseDetailsForResult.launch(ReimbursableActivity.newIntent(this@ExpenseSummaryActivity, Mode.Edit, expense)) }
                .takeIf { expenseState == "OPEN" && !expense.isCreditCardPayment }
            val editSupplierOrNull = { startEditExpenseDetailsForResult.launch(SelectSupplierActivity.newIntent(this@ExpenseSummaryActivity, expense)) }
                .takeIf { expenseState == "OPEN" }
            // Only an open expense sets the amount edit action. For a closed one the previous
            // value is kept, which is the initial no-op unless an earlier bind set it.
            if (expenseState == "OPEN") {
                onEditAmountClick = { showPaymentAmountActivity(expense) }
            }

            // The receipts row always receives a click handler, whatever the expense state, and
            // routes to the presenter's attachment flow.
            add(getReceiptsRow(expense) { presenter.openAttachment() })
            val date = payment.invoiceDate
            val formattedDate = date?.let(DateFormatUtils::fromBackendToPresentationFormatOrNull)
            // The row is marked invalid when the invoice date is missing or cannot be formatted.
            add(getRow(R.string.expense_payment_invoice_date, formattedDate, formattedDate != null, onClickListener = editDateOrNull))
            // The merchant row is valid only for a non-null, non-empty name.
            add(getRow(R.string.merchant, payment.merchantName, !payment.merchantName.isNullOrEmpty(), editMerchantOrNull))
            if (expense.canSelectSupplier) {
                // A missing or blank supplier name shows no_supplier.
                add(getRow(resId = R.string.supplier, value = payment.supplier?.name.orEmpty().ifBlank { getString(R.string.no_supplier) }, onClickListener = editSupplierOrNull))
            }
            val category = expense.total.category
            // In the MultiSplit view state the category row is left out, and so are the cost unit
            // and cost center rows further down.
            if (viewModel.viewState !is BookingViewModelBase.ViewState.MultiSplit) {
                add(getRow(R.string.category, category?.name, category != null, editCategoryOrNull))
            }
            add(getRow(R.string.purpose, expense.purpose.ifEmpty { getString(R.string.not_added) }, expenseValidator.run { expense.isPurposeValid() }, editPurposeOrNull))
            // Requires a category whose attendee flag is true; a null category skips the row. The
            // value is the attendee count as text.
            if (category?.isAttendeesEnabled == true) {
                add(getRow(R.string.attendees, payment.attendees.orEmpty().size.toString(), expenseValidator.run { expense.isAttendeesValid() }, editAttendeesOrNull))
            }
            if (showCostUnit && viewModel.viewState !is BookingViewModelBase.ViewState.MultiSplit) add(getCostUnitRow(expense))
            if (showCostCenter && viewModel.viewState !is BookingViewModelBase.ViewState.MultiSplit) add(getCostCenterRow(expense))
            add(getRow(R.string.reimbursable, getString(if (expense.isReimbursable) R.string.yes else R.string.no), onClickListener = editReimbursableOrNull))
        })
    }

    /**
     * With no split, the full payment amount editor returns a whole expense through the shared
     * launcher. With splits, only the gross total is edited through SingleAmountActivity and its
     * own launcher. The !! throws NullPointerException if the total has no gross amount.
     */
    private fun showPaymentAmountActivity(expense: Expense) {
        if (viewModel.viewState == BookingViewModelBase.ViewState.NoSplit) {
            val intent = PaymentAmountActivity.newIntent(this, Mode.Edit, expense)
            startEditExpenseDetailsForResult.launch(intent)
        } else {
            val totalGrossMoney = expense.total.gross!!
            val intent = SingleAmountActivity.newTotalAmountIntent(this, totalGrossMoney)
            startEditTotalAmountForResult.launch(intent)
        }
    }

    override fun showMoney(money: Money) {
        displayTotalAmount = money
    }

    override fun showMoneyInOtherCurrency(money: Money) {
        otherCurrencyAmount = money
    }

    override fun showApprovalsActionsBar() {
        showApprovalsActionBar = true
    }

    /**
     * Shows the submit button, and shows the move-to-container button only when allowed.
     */
    override fun prepareForTodoExpense(moveToContainerAllowed: Boolean) {
        showSubmitButton = true
        showMoveToContainerButton = moveToContainerAllowed
    }

    /**
     * Submitted and accepted expenses both hide the submit and move buttons.
     */
    override fun prepareForSubmittedExpense() {
        showSubmitButton = false
        showMoveToContainerButton = false
    }

    override fun showTitle(accountName: String) {
        toolbarTitle = accountName
    }

    override fun prepareForAcceptedExpense() {
        showSubmitButton = false
        showMoveToContainerButton = false
    }

    override fun showMoneyEdit() {
        showAmountEditButton = true
    }

    /**
     * While true, the whole content area is replaced by a centered spinner.
     */
    override fun showLoadingIndicator(enabled: Boolean) {
        showLoadingIndicator = enabled
    }

    /**
     * Showing creates a new progress dialog. Hiding looks it up by the "progress_dialog" tag and
     * dismisses it only if it is currently added; if none is found, nothing happens.
     */
    override fun showUploadingReceiptsLoadingIndicator(enabled: Boolean) {
        if (enabled) {
            ProgressDialogFragment.newInstance().show(supportFragmentManager)
        } else {
            (supportFragmentManager.findFragmentByTag("progress_dialog") as? ProgressDialogFragment)
                ?.takeIf(ProgressDialogFragment::isAdded)
                ?.dismiss()
        }
    }

    override fun showRejectionReason(comment: String?, lastOperationAccount: String) {
        messageCardData = MessageCardData.RejectedExpense(comment, lastOperationAccount)
    }

    /**
     * Clears the shared slot, so it also removes any other card type that is showing.
     */
    override fun hideRejectionReason() {
        messageCardData = null
    }

    override fun showSubmitEnabled(enabled: Boolean) {
        submitButtonEnabled = enabled
    }

    override fun showAttachments(expense: Expense) {
        startEditExpenseDetailsForResult.launch(EditAttachmentActivity.newIntent(this, expense))
    }

    override fun showScanReceipt(expense: Expense) {
        startActivity(ScanReceiptsActivity.newIntentWithClearReceipts(
            this,
            Mode.Edit,
            expense,
        ))
    }

    override fun showMileageCopiedInfoCard() {
        messageCardData = MessageCardData.MileageCopiedInfo
    }

    /**
     * Clears the shared slot, whatever card it currently holds.
     */
    override fun hideMileageCopiedInfoCard() {
        messageCardData = null
    }

    /**
     * The main button label becomes Save and the separate save menu item is hidden.
     */
    override fun changeActionButtonToSave() {
        showSaveMenuItem = false
        submitButtonTextResId = R.string.save
    }

    override fun changeActionButtonToSubmit() {
        // The save menu item returns only for an open expense.
        showSaveMenuItem = expenseState == "OPEN"
        submitButtonTextResId = R.string.submit
    }

    override fun showNonMenuItemDelete(show: Boolean) {
        showDeleteButton = show
    }

    /**
     * The state change already recomposes the Compose toolbar; invalidateOptionsMenu additionally
     * asks the framework to rebuild any options menu.
     */
    override fun showDeleteMenuItem(show: Boolean) {
        showDeleteMenuItem = show
        invalidateOptionsMenu()
    }

    override fun showRevertSubmit(show: Boolean) {
        showRevertSubmitMenuItem = show
        invalidateOptionsMenu()
    }

    /**
     * Uses the same CLEAR_TOP and SINGLE_TOP pattern as showMain, so an existing TripActivity is
     * brought forward and receives the operation in onNewIntent.
     */
    override fun showTrip(operation: ExpenseOperation?) {
        val intent = Intent(this, TripActivity::class.java).apply {
            operation?.let { putExtra("extra_operation", it as Parcelable) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    /**
     * Same pattern again, this time returning to FolderActivity.
     */
    override fun showFolder(operation: ExpenseOperation?) {
        val intent = Intent(this, FolderActivity::class.java).apply {
            operation?.let { putExtra("extra_operation", it as Parcelable) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    override fun showMoveToContainer(expense: Expense) {
        startMoveToContainerForResult.launch(MoveToContainerActivity.newIntent(this, expense))
    }

    /**
     * The presenter is told to delete only from the dialog's positive button; other dismissals do
     * nothing.
     */
    override fun showDeleteConfirmation(expenseType: String) {
        DeleteExpenseDialog(this, expenseType)
            .setPositiveButtonClickListener { presenter.deleteConfirmed() }
            .show()
    }

    override fun showAttendees(expense: Expense, mode: Mode) {
        startEditExpenseDetailsForResult.launch(AttendeesActivity.newIntent(this, mode, expense))
    }

    /**
     * Appends to the current rows instead of replacing them, so it has to follow bindMileage or
     * bindPayment, which clear the list. Calling it twice without a rebind shows each attribute
     * twice.
     */
    override fun showCustomAttributes(custom: Map<CustomAttribute, CustomAttributeValue?>) {
        summaryRowItems.addAll(custom.map { entry ->
            getRow(entry) { presenter.showCustomAttribute(entry.key) }
        })
    }

    /**
     * The resolver chooses the editor intent for the attribute, and the result comes back through
     * the shared edit launcher.
     */
    override fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val customAttributeIntent = intentResolver.getCustomAttributeIntent(this, expense, customAttribute, Mode.Edit)
        startEditExpenseDetailsForResult.launch(customAttributeIntent)
    }

    /**
     * The card label without digits; the description later falls back to the strings that take no
     * number.
     */
    override fun showCreditCardLabelWithoutNumber(pending: Boolean) {
        cardPaymentData = CreditCardPaymentData(pending = pending)
    }

    override fun showCreditCardLabel(pending: Boolean, last4Digits: String) {
        cardPaymentData = CreditCardPaymentData(pending = pending, last4Digits = last4Digits)
    }

    /**
     * Resolves the label resource and delegates to the string-keyed overload.
     */
    private fun getRow(
        resId: Int,
        value: String?,
        valid: Boolean = true,
        onClickListener: (() -> Unit)?,
    ) = getRow(getString(resId), value, valid, onClickListener)

    /**
     * Every plain row goes through the generator with its open flag taken from expenseState.
     */
    private fun getRow(
        key: String,
        value: String?,
        valid: Boolean = true,
        onClick: (() -> Unit)?,
    ) = expenseSummaryRowGenerator.getRowData(isExpenseOpen = expenseState == "OPEN", key, value, valid, onClick)

    /**
     * Custom attribute rows use a different generator, which is also told whether edit mode
     * applies from expenseState.
     */
    private fun getRow(
        custom: Map.Entry<CustomAttribute, CustomAttributeValue?>,
        onClick: () -> Unit,
    ) = rowItemDataGenerator
        .generateCustomAttributeRowItemData(custom, isEditMode = expenseState == "OPEN", onClick = onClick)

    /**
     * The label is a plural chosen by count. The value is the review text when a receipt candidate
     * should be shown, and the count plural otherwise. The row is valid only with at least one
     * receipt: a null receipt list gives 0 and invalid, while three receipts give the plural form
     * for 3 and valid.
     */
    private fun getReceiptsRow(
        expense: Expense,
        onClick: (() -> Unit)?,
    ): RowItemData {
        val calculatePaymentReceipts = expense.calculatePaymentReceipts()
        val receiptsCount = calculatePaymentReceipts?.size ?: 0
        // No format argument is passed, so only the plural form of the label changes with the
        // count.
        val receiptsCountPlurals = resources.getQuantityString(R.plurals.expense_summary_receipt_key, receiptsCount)

        val showReview = expense.shouldShowReceiptCandidate()
        val value = if (showReview) {
            getString(R.string.expense_summary_review_receipt)
        } else {
            resources.getQuantityString(R.plurals.expense_summary_receipt_value, receiptsCount, receiptsCount)
        }
        val isReceiptsListNotEmpty = receiptsCount > 0
        return getRow(receiptsCountPlurals, value, isReceiptsListNotEmpty, onClick)
    }

    /**
     * Unlike the other rows, edit mode here comes from expense.isOpen rather than expenseState,
     * and the asterisk on the label is always off.
     */
    private fun getCostUnitRow(expense: Expense) = rowItemDataGenerator.generateCostUnitRowItemData(
        costUnit = expense.total.costUnit,
        isApproval = expense.isApproval,
        isEditMode = expense.isOpen,
        canShowAsteriskOnLabel = false,
    ) {
        startEditExpenseDetailsForResult.launch(
            SelectCostUnitActivity.newIntent(this, Mode.Edit, expense),
        )
    }

    /**
     * Edit mode comes from expenseState, as it does for the plain rows.
     */
    private fun getCostCenterRow(expense: Expense) = rowItemDataGenerator.generateCostCenterRowItemData(
        costCenter = expense.total.costCenter,
        isEditMode = expenseState == "OPEN",
    ) {
        startEditExpenseDetailsForResult.launch(
            SelectCostCenterActivity.newIntent(this, Mode.Edit, expense),
        )
    }
}

/**
 * A stateless screen: every value and callback is a parameter, so all state lives in the activity
 * and view model. With loading on, the whole body is a spinner. Otherwise a scrolling list sits
 * under a bottom action row that overlays it.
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
    expenseStatus: ExpenseStatus?,
    onExpenseStatusClick: () -> Unit,
    showAmountEditButton: Boolean,
    onEditButtonClick: () -> Unit,
    displayTotalAmount: Money?,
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
    // A null title falls back to the generic expense summary string.
    AppScaffold(
        title = toolbarTitle ?: stringResource(R.string.expense_summary),
        navigationAction = navigationAction,
        actions = {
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
                // Both are remembered, so they survive recomposition, and they are shared with the
                // list content.
                val coroutineScope = rememberCoroutineScope()
                val lazyListState = rememberLazyListState()
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)
                ) {
                    // The helper returns a function that runs on the LazyListScope; invoking it
                    // with this emits the list items into this LazyColumn.
                    ExpenseSummaryLazyColumnContent(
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
                    ).invoke(this)
                }

                // Aligned to the bottom of the Box, so the row floats over the list. With
                // SpaceBetween and the Spacer in the middle, a lone submit button sits at the end
                // and a lone move button sits at the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.large)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The approvals bar replaces the move and submit buttons entirely, with reject
                    // on the left and approve on the right.
                    if (showApprovalsActionsBar) {
                        TextFloatingActionButton(
                            startIcon = R.drawable.ic_x_bold,
                            text = stringResource(R.string.approvals_reject),
                            contentPadding = PaddingValues(),
                            backgroundColor = coral100,
                            textColor = Color.White,
                            onClick = onRejectButtonClick,
                        )

                        Spacer(Modifier)

                        TextFloatingActionButton(
                            startIcon = R.drawable.ic_check_bold,
                            text = stringResource(R.string.approvals_approve),
                            contentPadding = PaddingValues(),
                            backgroundColor = emerald100,
                            textColor = Color.White,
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
    // A standalone text delete action, separate from the overflow menu's delete item.
    if (showDeleteButton) {
        TextButton(
            onClick = onDeleteButtonClick,
            content = { Text(stringResource(R.string.delete), color = AppTheme.colors.textSecondary, style = AppTheme.typography.mBold) },
            modifier = Modifier.padding(AppTheme.dimensions.small)
        )
    }

    // Local expansion state for the overflow menu; it resets to closed when this composable leaves
    // the composition.
    val showMenuItems = remember { mutableStateOf(false) }

    // The overflow icon appears only when at least one menu item would be visible, and tapping it
    // toggles the menu.
    if (showDeleteMenuItem || showSaveMenuItem || showRevertSubmitMenuItem) {
        IconButton(onClick = { showMenuItems.value = !showMenuItems.value }) {
            the3dotsMenuIcon()
        }
    }

    // Always composed but drawn only while expanded; tapping outside collapses it.
    DropdownMenu(
        expanded = showMenuItems.value,
        onDismissRequest = { showMenuItems.value = false },

        ) {
        if (showRevertSubmitMenuItem) {
            DropdownMenuItem(
                onClick = remember(onRevertSubmitMenuItemClick) {
                    ExpenseSummaryRevertMenuItemClick(onRevertSubmitMenuItemClick, showMenuItems)
                },
                content = { Text(stringResource(R.string.action_revert_submit), color = AppTheme.colors.textPrimary, style = AppTheme.typography.m) },
            )
        }

        if (showSaveMenuItem) {
            DropdownMenuItem(
                onClick = remember(onSaveMenuItemClick) {
                    ExpenseSummarySaveMenuItemClick(onSaveMenuItemClick, showMenuItems)
                },
                content = { ExpenseSummarySaveMenuItemLabel(saveMenuItemEnabled) },
                enabled = saveMenuItemEnabled
            )
        }

        if (showDeleteMenuItem) {
            DropdownMenuItem(
                onClick = remember(onDeleteMenuItemClick) {
                    ExpenseSummaryDeleteMenuItemClick(onDeleteMenuItemClick, showMenuItems)
                },
                content = { Text(stringResource(R.string.action_delete), color = AppTheme.colors.textPrimary, style = AppTheme.typography.m) },
            )
        }
    }
}

@Composable
private fun the3dotsMenuIcon() {
    Icon(Icons.Default.MoreVert, null, tint = AppTheme.colors.iconPrimary)
}

/**
 * Reusable block for the total: an optional label, a large amount struck through for canceled
 * transactions, an optional amount in another currency, an optional card line, and an optional
 * edit pen. The weight(1f) column takes the remaining width so the pen stays at the end.
 */
@Composable
internal fun TotalAmountSection(
    isTotalAmountLabelVisible: Boolean,
    totalAmount: Money,
    otherCurrencyAmount: Money?,
    creditCardPaymentData: CreditCardPaymentData?,
    expenseStatus: ExpenseStatus?,
    showEditButton: Boolean,
    onEditButtonClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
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

                otherCurrencyAmount?.let {
                    MoneyText(
                        money = it,
                        style = AppTheme.typography.mBold,
                        color = AppTheme.colors.textSecondary,
                    )
                }

                if (creditCardPaymentData != null) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The queued card icon marks a pending card payment, and the plain card
                        // icon marks a completed one.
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
                    content = { Icon(painterResource(R.drawable.ic_pen), null, modifier = Modifier.padding(AppTheme.dimensions.xLarge)) },
                )
            }
        }
    }
}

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
