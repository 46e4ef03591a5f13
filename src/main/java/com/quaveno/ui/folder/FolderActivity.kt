/*
 * Hosts the screen for a single folder expense. It shows the folder's header (name, total, status,
 * item count, rejection note) above a list of child expenses. It is the passive view of an MVP
 * pair: user actions and intent payloads go to the injected presenter, and the presenter calls
 * back through the `FolderContract.View` methods to change widgets, open screens or show
 * snackbars. Click streams are subscribed in `onResume` and cleared in `onPause`, when the
 * presenter is also told to unsubscribe. Two Flowables handed over by the presenter are turned
 * into lifecycle-bound LiveData, so folder and child updates reach the presenter only while this
 * activity is observing.
 */
package com.quaveno.ui.folder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import com.quaveno.R
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityFolderBinding
import com.quaveno.di.ExpenseState
import com.quaveno.ui.ConnectionHandler
import com.quaveno.ui.components.RejectionMessageCard
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.expensesummary.ExpenseStatusChip
import com.quaveno.ui.expensestatusdetails.ExpenseStatusDetailsFactory
import com.quaveno.ui.main.DeleteExpenseDialog
import com.quaveno.ui.main.ExpenseAdapter
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
import com.quaveno.ui.rejectionreason.RejectionReasonActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.views.NpaLinearLayoutManager
import com.quaveno.utils.CreateItemIntentResolver
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.MoneyFormatter
import com.quaveno.utils.RejectionReasonResultContract
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.debouncedClicks
import com.quaveno.utils.extensions.setUpColors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.roundToInt
import org.joda.money.Money

@AndroidEntryPoint
class FolderActivity : com.quaveno.ui.folder.Hilt_FolderActivity(), FolderContract.View,
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: ActivityFolderBinding
    private lateinit var expenseAdapter: ExpenseAdapter
    /**
     * Tracks whether the collapsed-toolbar title is currently faded in, so the fade animation
     * starts only on a crossing of the threshold and not on every offset callback.
     */
    private var titleVisible = false
    @Inject lateinit var presenter: FolderContract.Presenter
    @Inject lateinit var intentResolver: IntentResolver
    @Inject lateinit var createItemIntentResolver: CreateItemIntentResolver
    /**
     * Holds the injected state string that the live folder must keep having; `showLiveFolder`
     * finishes the screen once the first emitted expense no longer matches it.
     */
    @Inject @ExpenseState lateinit var expenseState: String
    /**
     * Holds only the click subscriptions made in `onResume`; `clear()` in `onPause` disposes them
     * but leaves the container usable for the next resume.
     */
    private val viewsCompositeDisposable = CompositeDisposable()
    /**
     * Both menu flags are read by `onCreateOptionsMenu`; the `show*` setters change them and then
     * invalidate the menu so it is rebuilt with the new visibility.
     */
    private var showDeleteMenuItem = false
    private var showRevertSubmitMenuItem = false

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the activity-result API requires; a null result, such as a cancelled edit, is
     * ignored.
     */
    private val startEditFolderForResult =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            if (expense != null) {
                presenter.updateFolder(expense)
            }
        }

    /**
     * A non-null comment from the rejection screen is passed to the presenter as the rejection
     * reason; a null result leaves the folder untouched.
     */
    private val startRejectionReasonForResult =
        registerForActivityResult(RejectionReasonResultContract()) { comment ->
            if (comment != null) {
                presenter.reject(comment)
            }
        }

    /**
     * Reports true in both STARTED and RESUMED, so the presenter can treat a visible but paused
     * screen as active.
     */
    override fun isActive() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views and the adapter must exist before `presenter.start()`, because the presenter may
        // call back into view methods such as `showExpenses` right away.
        setUpViews()
        presenter.start()
    }

    private fun setUpViews() {
        binding.swipeRefreshLayout.setUpColors()
        binding.swipeRefreshLayout.setUpWithAppBarLayout(binding.appbar)
        // A pull-to-refresh passes `true` to `loadExpenses`, unlike any other loads the presenter
        // may start itself.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.loadExpenses(true) }
        binding.appbar.addOnOffsetChangedListener(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Starts with an empty list; rows arrive later through `showExpenses`. A row tap passes
        // its adapter position to `openItem`, and a row delete goes directly to the presenter.
        expenseAdapter = ExpenseAdapter(
            mutableListOf(),
            { position -> openItem(position) },
            onDeleteExpenseCallback = { expense -> presenter.deleteExpense(expense) }
        )
        binding.recyclerView.layoutManager = NpaLinearLayoutManager(this)
        binding.recyclerView.adapter = expenseAdapter
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_folder, menu)
        val deleteAction = menu.findItem(R.id.action_delete)
        val revertSubmitAction = menu.findItem(R.id.action_revert_submit)

        // These flags are the only input for the two items, so a call to `showDeleteMenuItem` or
        // `showRevertSubmit` affects the menu only through the invalidation that follows it.
        revertSubmitAction.isVisible = showRevertSubmitMenuItem
        deleteAction.isVisible = showDeleteMenuItem

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_revert_submit -> {
                presenter.revertSubmit()
                true
            }
            R.id.action_delete -> {
                presenter.delete()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun showStatus(expenseStatus: ExpenseStatus) {
        // The status chip is Compose content inside a View layout; every call replaces it, and a
        // chip tap asks the presenter to open the status details.
        binding.expenseStatusChip.setContent { ExpenseStatusChip(expenseStatus, { presenter.openStatusDetails() }) }
    }

    override fun showStatusDetails(expense: Expense) {
        // The dialog is shown with a null fragment tag.
        ExpenseStatusDetailsFactory.getDialog(expense)
            .show(supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Each button uses a debounced click stream, so rapid taps do not repeat presenter calls;
        // subscribing here and clearing in `onPause` keeps exactly one subscription per button
        // while resumed.
        viewsCompositeDisposable.add(
            binding.btnSubmitFolder.debouncedClicks().subscribe {
                presenter.submit()
            }
        )
        viewsCompositeDisposable.add(
            binding.approvalsActionBar.btnApprove.debouncedClicks().subscribe {
                presenter.approve()
            }
        )
        viewsCompositeDisposable.add(
            binding.approvalsActionBar.btnReject.debouncedClicks().subscribe {
                presenter.reject()
            }
        )
        viewsCompositeDisposable.add(
            binding.fab.debouncedClicks().subscribe {
                presenter.openAddExpenseToFolder()
            }
        )
        // The toolbar text action and the delete menu item both lead to `presenter.delete()`.
        viewsCompositeDisposable.add(
            binding.tvFolderToolbarAction.debouncedClicks().subscribe {
                presenter.delete()
            }
        )
        viewsCompositeDisposable.add(
            binding.tvFolderName.debouncedClicks().subscribe {
                presenter.openFolderName()
            }
        )
    }

    override fun showRejectionReasonInputScreen() {
        val intent = RejectionReasonActivity.newIntent(this)
        startRejectionReasonForResult.launch(intent)
    }

    override fun onPause() {
        super.onPause()
        viewsCompositeDisposable.clear()
        // Clears click subscriptions before the presenter unsubscribes, so no click can reach a
        // presenter that has already released its work.
        presenter.unSubscribe()
    }

    override fun showDeleteConfirmation(expenseType: String) {
        DeleteExpenseDialog(this, expenseType)
            .setPositiveButtonClickListener {
                presenter.deleteConfirmed()
            }
            .show()
    }

    private fun handleIntent(intent: Intent) {
        // On API 34 and above the typed overload returns `ExpenseOperation` or null; older
        // versions use the untyped overload plus a safe cast, so a missing or foreign extra
        // becomes null in both branches.
        val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_operation",
                ExpenseOperation::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("extra_operation") as? ExpenseOperation
        }

        // A null operation, or any subtype not listed, falls into the empty else branch and does
        // nothing.
        when (operation) {
            is ExpenseOperation.Delete -> presenter.deleteExpense(operation.expense)
            is ExpenseOperation.CreateDraft -> presenter.createExpense(operation.expense)
            is ExpenseOperation.Update -> {
                // An update to an item typed "FOLDER" changes this folder's own data; any other
                // type is treated as a child expense and synced into the list.
                if (operation.expense.type == "FOLDER") {
                    presenter.updateFolder(operation.expense)
                } else {
                    presenter.syncExpense(operation.expense)
                }
            }
            is ExpenseOperation.Approve -> presenter.approveExpense(operation.expense)
            is ExpenseOperation.Reject -> presenter.rejectExpense(
                operation.expense,
                operation.comment
            )
            else -> {}
        }
    }

    override fun showFolderUpdated() {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            R.string.folder_overview_successfully_updated,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun setToolbarCollapsingEnabled(enabled: Boolean) {
        val params = binding.collapsingToolbar
            .layoutParams as AppBarLayout.LayoutParams
        // Scroll plus exit-until-collapsed lets the header collapse down to the toolbar on scroll;
        // flags of 0 pin it expanded.
        params.scrollFlags =
            if (enabled) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else 0
        // Reassigning the params is what makes the AppBarLayout apply the changed flags.
        binding.collapsingToolbar.layoutParams = params
    }

    override fun showLoadingIndicator(active: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = active
    }

    private fun openItem(position: Int) {
        expenseAdapter.getItem(position)?.let {
            presenter.openExpense(it)
        }
    }

    /**
     * Turns the offset into a collapsed fraction: with a total scroll range of 200 and an offset
     * of -170, the fraction is 0.85, which passes the 0.81 threshold and fades the title in.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = Math.abs(verticalOffset).toFloat() / maxScroll.toFloat()
        handleToolbarTitleVisibility(percentage)
    }

    private fun handleToolbarTitleVisibility(percentage: Float) {
        // Crossing upward fades the title in and crossing back below fades it out; repeated
        // callbacks on the same side do nothing because of `titleVisible`.
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!titleVisible) {
                startAlphaAnimation(binding.toolbarTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE)
                titleVisible = true
            }
        } else {
            if (titleVisible) {
                startAlphaAnimation(binding.toolbarTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE)
                titleVisible = false
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Operations sent back to this already-running activity arrive only here; `handleIntent`
        // is not called from `onCreate`.
        handleIntent(intent)
    }

    override fun showTitle(name: String) {
        binding.tvFolderName.text = name
        // The same name goes into the large header and the collapsed toolbar title, so the two
        // stay consistent while `onOffsetChanged` cross-fades between them.
        binding.toolbarTitle.text = name
    }

    override fun showMoney(money: Money) {
        val moneyCurrencySymbol = money.currencyUnit.symbol
        // The currency symbol is appended after the formatted amount; the two spans cover only its
        // last `symbol.length` characters. For a 5-character amount and a 1-character symbol that
        // range is index 5 to 6, which becomes a small raised symbol.
        val moneyText = MoneyFormatter.getMoneyFormatted(money) + moneyCurrencySymbol
        val span = SpannableStringBuilder(moneyText)
        span.setSpan(
            SuperscriptSpan(),
            moneyText.length - moneyCurrencySymbol.length,
            moneyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Scales the symbol to 35% of the text size, on top of the superscript.
        span.setSpan(
            RelativeSizeSpan(0.35f),
            moneyText.length - moneyCurrencySymbol.length,
            moneyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTotal.text = span
    }

    override fun showExpenses(expenses: List<Expense>) {
        expenseAdapter.updateItems(expenses)
    }

    override fun showExpense(expense: Expense) {
        // If the resolver returns no intent for this expense, nothing is launched.
        intentResolver.getExpenseDetailsIntent(this, expense)?.let { startActivity(it) }
    }

    override fun changeActionButtonToResubmit() {
        binding.btnSubmitFolder.setText(R.string.resubmit_trip)
    }

    override fun showMain(expenseOperation: ExpenseOperation) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("extra_operation", expenseOperation)
        // CLEAR_TOP plus SINGLE_TOP finishes activities above an existing MainActivity in the task
        // and gives that instance the operation through `onNewIntent`, rather than creating a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun showAddButton(show: Boolean) {
        binding.fab.visibility = if (show) View.VISIBLE else View.GONE
        // update padding
        val paddingBottom = if (show) {
            resources.getDimension(R.dimen.xlarge).roundToInt()
        } else 0
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            paddingBottom
        )
        // Asks for a new layout after the padding change.
        binding.recyclerView.requestLayout()
    }

    override fun showSubmitButton(show: Boolean) {
        // INVISIBLE, unlike GONE in the other toggles, keeps the button's space in the layout when
        // it is hidden.
        binding.btnSubmitFolder.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun enableSubmitButton(active: Boolean) {
        binding.btnSubmitFolder.isEnabled = active
    }

    override fun showNonMenuItemDeleteButton(show: Boolean) {
        binding.tvFolderToolbarAction.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showDeleteMenuItem(show: Boolean) {
        showDeleteMenuItem = show
        invalidateOptionsMenu()
    }

    override fun showRevertSubmit(show: Boolean) {
        showRevertSubmitMenuItem = show
        invalidateOptionsMenu()
    }

    override fun showApprovalsActionsBar() {
        binding.approvalsActionBar.root.visibility = View.VISIBLE
    }

    override fun showEmptyState(show: Boolean) {
        binding.emptyView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.recyclerView.visibility = if (show) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun showAddExpenseToFolder(parent: Expense) {
        startActivity(AddExpenseActivity.newIntent(this, parent))
    }

    override fun showLiveExpenses(expensesFlowable: Flowable<List<Expense>>) {
        // The LiveData subscribes to the Flowable only while this activity is at least STARTED, so
        // child-list updates pause with the screen and resume later.
        val expensesLiveData = expensesFlowable.toLiveData()
        expensesLiveData.observe(this) { expenses ->
            presenter.childExpensesUpdated(expenses.toMutableList())
        }
    }

    override fun showRejectionReason(comment: String?, lastOperationAccount: String) {
        binding.rejectionReasonView.setContent {
            RejectionMessageCard(
                lastOperationAccount,
                comment,
                Modifier.padding(top = AppTheme.dimensions.small)
            )
        }
    }

    override fun hideRejectionReason() {
        // Empty content clears the composed card.
        binding.rejectionReasonView.setContent { }
    }

    override fun openName(expense: Expense) {
        val intent =
            ContainerNameActivity.newIntent(this, Mode.Edit, expense)
        // The name editor opens in edit mode for this expense; its result comes back through
        // `startEditFolderForResult` to `presenter.updateFolder`.
        startEditFolderForResult.launch(intent)
    }

    override fun enableNameChange(enabled: Boolean) {
        // Clickability and the pen icon change together; icon resource 0 removes the end drawable.
        binding.tvFolderName.isClickable = enabled
        val editIcon =
            if (enabled) R.drawable.ic_pen else 0
        binding.tvFolderName.setCompoundDrawablesWithIntrinsicBounds(0, 0, editIcon, 0)
    }

    override fun showNumberOfItems(count: Int) {
        // `count` both selects the plural form and fills the number into the string.
        binding.tvFolderNumberOfItems.text = resources.getQuantityString(
            R.plurals.folder_overview_number_of_items,
            count,
            count
        )
    }

    override fun showNumberOfItems(folderName: String, count: Int) {
        // The approvals variant also puts the folder name into the text, before the count.
        binding.tvFolderNumberOfItems.text = resources.getQuantityString(
            R.plurals.approvals_folder_overview_number_of_items,
            count,
            folderName,
            count
        )
    }

    override fun showExpenseDeleted(expense: Expense) {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            R.string.expense_deleted,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showFolderSubmitGeneralError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.trip_submit_server_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showFolderHasInvalidExpensesError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.container_overview_submit_invalid_expenses_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showNoConnectionError() {
        ConnectionHandler(binding.coordinatorLayout).showNoConnectionError()
    }

    override fun showError(error: NetworkCallError) {
        ConnectionHandler(binding.coordinatorLayout).showError(error)
    }

    override fun showLiveFolder(liveExpense: Flowable<List<Expense>>) {
        val expensesLiveData = liveExpense.toLiveData()
        expensesLiveData.observe(this) { expenses ->
            if (expenses.firstOrNull()?.expenseState == expenseState)
                presenter.bindExpense(expenses.first())
            else
                finish()
        }
    }

    override fun showExpenseSaved() {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            R.string.expense_saved,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showExpenseApproved(expense: Expense) {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            if (expense.type == "MILEAGE") R.string.approvals_mileage_approved else R.string.approvals_payment_approved,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showExpenseRejected(expense: Expense) {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            if (expense.type == "MILEAGE") R.string.approvals_mileage_rejected else R.string.approvals_payment_rejected,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showFolderHasRejectedExpensesError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.approvals_overview_folder_approve_rejected_expenses_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    companion object {

        /**
         * Fraction of the app bar's total scroll range (0 to 1) at which the toolbar title fades
         * in.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.81f
        private const val ALPHA_ANIMATIONS_DURATION = 200L

        fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
            // The `visibility` argument only picks the target alpha, 1 for VISIBLE and 0
            // otherwise; the view's actual visibility is not changed here.
            v.animate().alpha(if (visibility == View.VISIBLE) 1f else 0f).setDuration(duration)
        }

        fun newIntent(context: Context, expense: Expense): Intent {
            val intent = Intent(context, FolderActivity::class.java)
            // Places the expense in the extras under "extra_expense" for this activity to start
            // with.
            intent.putExtra("extra_expense", expense)
            return intent
        }
    }
}
