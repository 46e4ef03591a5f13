/*
 * Shows one trip and its child expenses, acting as the passive view of a TripContract presenter.
 * User input (debounced button clicks, pull-to-refresh, toolbar menu items, dialog confirmations
 * and the rejection-comment result) is forwarded to the presenter, which calls back the show and
 * hide methods to render status, totals, lists, snackbars and navigation. setUpViews must run
 * before presenter.start in onCreate. Click subscriptions exist only between onResume and onPause,
 * where the presenter is also unsubscribed. Flowable streams for the trip and its children are
 * observed as LiveData tied to this lifecycle. Operations delivered by a later intent are
 * dispatched to the presenter by their type.
 */
package com.quaveno.ui.addtrip.trip

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import com.quaveno.R
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityTripBinding
import com.quaveno.di.ExpenseState
import com.quaveno.ui.ConnectionHandler
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationActivity
import com.quaveno.ui.addtrip.trip.TripPresenter.ToolbarActionItem
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity
import com.quaveno.ui.components.RejectionMessageCard
import com.quaveno.ui.expensestatusdetails.ExpenseStatusDetailsFactory
import com.quaveno.ui.expensesummary.ExpenseStatusChip
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.main.DeleteExpenseDialog
import com.quaveno.ui.main.ExpenseAdapter
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
import com.quaveno.ui.rejectionreason.RejectionReasonActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.views.NpaLinearLayoutManager
import com.quaveno.utils.CreateItemIntentResolver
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
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.money.Money

/**
 * Display a trip and the child expenses.
 */
@AndroidEntryPoint
class TripActivity : Hilt_TripActivity(), TripContract.View, AppBarLayout.OnOffsetChangedListener {
    /**
     * Injected by Hilt before onCreate runs, so it can be used from onCreate onward.
     */
    @Inject
    lateinit var presenter: TripContract.Presenter

    /**
     * Injected expense-state qualifier; showLiveTrip finishes the screen when the observed trip's
     * displayableExpenseState no longer equals it.
     */
    @Inject
    @ExpenseState
    lateinit var expenseState: String

    @Inject
    lateinit var createItemIntentResolver: CreateItemIntentResolver

    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * Assigned in onCreate; any view method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTripBinding

    /**
     * Subscriptions to view clicks, cleared in onPause.
     */
    private val viewsCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Adapter for the trip expenses.
     */
    private lateinit var expenseAdapter: ExpenseAdapter

    /**
     * True from STARTED through RESUMED, that is between onStart and onStop, so the presenter can
     * tell whether UI updates will be seen.
     */
    override val isActive: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation must come before setUpViews and presenter.start, because both touch binding.
        binding = ActivityTripBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setUpViews()

        // Started after setUpViews so that any view callback the presenter makes already finds
        // binding and expenseAdapter initialised.
        presenter.start()
    }

    override fun onResume() {
        super.onResume()

        // Every subscription added here is removed by clear() in onPause, so each resume registers
        // exactly one handler per control and repeated resumes do not stack handlers.
        viewsCompositeDisposable.add(
            binding.btnSubmitTrip.debouncedClicks()
                .subscribe {
                    presenter.submit()
                }
        )

        viewsCompositeDisposable.add(
            binding.fabThreeMonthRuleDetected.debouncedClicks()
                .subscribe {
                    // The info dialog asks for confirmation; the three-month rule is only added
                    // from its positive button.
                    InfoDialog.Builder()
                        .model(InfoModelFactory.makeAddThreeMonthRuleInfoPopup(this))
                        .onPositiveButtonClickedListener { presenter.addThreeMonthRule() }
                        .show(supportFragmentManager, null)
                }
        )

        viewsCompositeDisposable.add(
            binding.approvalsActionBar.btnApprove.debouncedClicks()
                .subscribe {
                    // Approve and reject come from the approvals action bar, which is only made
                    // visible by showApprovalsActionsBar.
                    presenter.approve()
                }
        )

        viewsCompositeDisposable.add(
            binding.approvalsActionBar.btnReject.debouncedClicks()
                .subscribe {
                    presenter.reject()
                }
        )

        viewsCompositeDisposable.add(
            binding.fab.debouncedClicks()
                .subscribe {
                    presenter.openAddExpenseToTrip()
                }
        )


        viewsCompositeDisposable.add(
            binding.tvDeleteWholeTrip.debouncedClicks()
                .subscribe {
                    presenter.delete()
                }
        )
    }

    /**
     * Registered in a property initializer, that is while the activity is constructed, which
     * registerForActivityResult requires to happen before the activity reaches STARTED. A null
     * comment from the contract skips the call; a non-null one goes to the reject overload that
     * takes the comment.
     */
    private val startRejectionReasonActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(RejectionReasonResultContract()) { comment ->
            comment?.let { presenter.reject(it) }
        }

    override fun showMenuItems(items: List<ToolbarActionItem>) {
        // Worked cases: [Delete] alone hides the toolbar delete item and shows tvDeleteWholeTrip;
        // [RevertSubmit, Delete] shows both toolbar items and hides the text; an empty list hides
        // everything. [Delete, Delete] has size 2, so the toolbar item shows and singleOrNull
        // returns null, hiding the text.
        val deleteTripItem = binding.toolbar.menu.findItem(R.id.action_delete)

        binding.toolbar.menu.findItem(R.id.action_revert_submit).isVisible =
            items.contains(ToolbarActionItem.RevertSubmit)

        deleteTripItem.isVisible =
            items.size > 1 && items.contains(ToolbarActionItem.Delete)

        binding.tvDeleteWholeTrip.isVisible =
            items.singleOrNull() == ToolbarActionItem.Delete
    }


    override fun onPause() {
        super.onPause()
        // clear() disposes the click subscriptions but leaves the container reusable, which
        // onResume relies on when it adds new ones.
        viewsCompositeDisposable.clear()

        presenter.unSubscribe()
    }

    private fun setUpViews() {
        binding.swipeRefreshLayout.setUpColors()
        // Links pull-to-refresh to the app bar; the behaviour of setUpWithAppBarLayout is defined
        // outside this class.
        binding.swipeRefreshLayout.setUpWithAppBarLayout(binding.appbar)
        // forceLoad = true asks the presenter to reload on pull-to-refresh.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.loadTripExpenses(forceLoad = true)
        }

        // This activity receives offset callbacks that drive the collapsed toolbar title fade in
        // onOffsetChanged.
        binding.appbar.addOnOffsetChangedListener(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Returning true marks the menu item as handled; unknown ids return false so the event
        // continues to other handlers.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete -> {
                    presenter.delete()

                    true
                }
                R.id.action_revert_submit -> {
                    presenter.revertSubmit()

                    true
                }
                else -> false
            }
        }

        // The first lambda receives an adapter position and resolves it through openItem; the
        // third opens the trip summary and the fourth passes its argument to
        // presenter.deleteExpense. The list starts empty and is filled by showExpenses.
        expenseAdapter = ExpenseAdapter(ArrayList(), {
            openItem(it)
        },
            null,
            {
                navigateToTripSummary()
            },
            {
                presenter.deleteExpense(it)
            })

        // The cast below assumes the RecyclerView's animator is a DefaultItemAnimator, the default
        // RecyclerView installs; any other animator would throw ClassCastException.
        binding.recyclerView.layoutManager = NpaLinearLayoutManager(this)
        binding.recyclerView.adapter = expenseAdapter

        (binding.recyclerView.itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations = false

    }

    override fun showPerDiemInHeader(perDiemItemData: PerDiemItemData) {
        binding.perDiemInHeader.visibility = View.VISIBLE
        // Each call replaces the composed header content, so the latest PerDiemItemData is shown;
        // clicking the item opens the trip summary.
        binding.perDiemInHeader.setContent {
            AppTheme {
                PerDiemItem(
                    perDiemItemData = perDiemItemData
                ) {
                    navigateToTripSummary()
                }
            }
        }
    }


    /**
     * Only reached from onNewIntent, so it handles operations sent to an already running instance,
     * not the launch intent. On API 34 and above the typed getParcelableExtra overload is used;
     * below it the deprecated call plus a safe cast yields null for a missing or foreign extra,
     * which falls into the no-op branch.
     */
    private fun handleIntent(intent: Intent) {
        when (val operation: ExpenseOperation? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_operation", ExpenseOperation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_operation") as? ExpenseOperation
            }) {
            is ExpenseOperation.Delete -> presenter.deleteExpense(operation.expense)
            is ExpenseOperation.CreateDraft -> presenter.createExpense(operation.expense)
            is ExpenseOperation.Update -> {
                // Update is split by type: an update to the trip itself goes to updateTrip, while
                // an update to a child expense goes to syncExpense.
                if (operation.expense.type == "TRIP") {
                    presenter.updateTrip(operation.expense)
                } else {
                    presenter.syncExpense(operation.expense)
                }
            }
            is ExpenseOperation.Approve -> {
                presenter.approveExpense(operation.expense)
            }
            is ExpenseOperation.Reject -> {
                presenter.rejectExpense(operation.expense, operation.comment)
            }
            else -> {
                //nothing
            }
        }
    }

    /**
     * With EXIT_UNTIL_COLLAPSED or SCROLL the toolbar scrolls away until only its collapsed height
     * remains; NO_SCROLL pins it fully expanded.
     */
    override fun setToolbarCollapsingEnabled(enabled: Boolean) {
        (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).let { params ->
            if (enabled) {
                params.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            } else {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }

            // Reassigning layoutParams triggers a new layout pass so the changed scroll flags take
            // effect.
            binding.collapsingToolbar.layoutParams = params
        }
    }

    override fun showLoadingIndicator(active: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = active
    }

    private fun openItem(position: Int) {
        // getItem can return null for a position without an expense, in which case nothing opens.
        expenseAdapter.getItem(position)?.let { presenter.openExpense(it) }
    }

    /*
     * region Collapse toolbar logic
     */

    private var titleVisible = false
    /**
     * verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed. For
     * example, offset -162 with a range of 200 gives 0.81, which reaches the threshold. A range of
     * 0 gives 0f/0 = NaN, which fails the comparison and keeps the title hidden.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll: Int = appBarLayout.totalScrollRange
        val percentage: Float = abs(verticalOffset).toFloat() / maxScroll
        handleToolbarTitleVisibility(percentage)
    }


    /**
     * The titleVisible flag makes the fade start only when the threshold is crossed, not on every
     * offset callback.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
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

    /*
     * endregion
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun showNameMissing() {
        // Placeholder title in a highlight colour for a trip without a name. Only the toolbar's
        // own title is cleared; toolbarTitle keeps whatever showTitle last set.
        binding.tvTitle.setText(R.string.new_trip)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.sapphire_50))

        binding.toolbar.title = ""
    }

    override fun showStatus(expenseStatus: ExpenseStatus) {
        binding.expenseStatusChip.setContent {
            // Tapping the chip asks the presenter to open the status details.
            ExpenseStatusChip(
                status = expenseStatus,
                {
                    presenter.openStatusDetails()
                }
            )
        }
    }

    override fun showStatusDetails(expense: Expense) {
        ExpenseStatusDetailsFactory
            .getDialog(expense)
            .show(supportFragmentManager, null)
    }

    override fun showExpenses(expenses: List<Expense>, perDiemItemData: PerDiemItemData?) {
        // The adapter receives the per-diem data together with the list, so both are refreshed in
        // one update.
        expenseAdapter.updateItems(expenses, perDiemItemData)
    }

    override fun showExpense(expense: Expense) {
        // A null intent from the resolver means this expense has no details screen, and nothing
        // starts.
        intentResolver.getExpenseDetailsIntent(this, expense)?.let { startActivity(it) }
    }

    override fun changeActionButtonToResubmitTrip() {
        binding.btnSubmitTrip.setText(R.string.resubmit_trip)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity, including
     * this one, and delivers the intent to that instance's onNewIntent instead of creating a new
     * one.
     */
    override fun showMain(expenseOperation: ExpenseOperation) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("extra_operation", expenseOperation)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivity(intent)
    }

    override fun showAddButton(show: Boolean) {
        // While the FAB is shown, the list gets the xlarge dimension as top padding; otherwise it
        // gets 0. Left, right and bottom padding are kept.
        binding.fab.visibility = if (show) View.VISIBLE else View.GONE

        //Add top padding to the list while the FAB button is displayed
        val paddingTop = if (show) {
            resources.getDimension(R.dimen.xlarge)
        } else {
            0f
        }.roundToInt()

        binding.recyclerView.apply {
            //Apply the selected top padding and unchanged padding on the left/right and bottom
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            requestLayout()
        }
    }

    override fun showSubmitButton(show: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when it is hidden.
        binding.btnSubmitTrip.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showMealAndAccommodationSelection(expense: Expense) {
        val intent = MealsAndAccommodationActivity.newIntent(
            this,
            Mode.InFLow,
            expense
        )

        startActivity(intent)
    }

    override fun enableSubmitButton(active: Boolean) {
        binding.btnSubmitTrip.isEnabled = active
    }

    override fun showEmptyState(show: Boolean) {
        // The empty view and the list are mutually exclusive; exactly one of them is visible.
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showAddExpenseToTrip(parent: Expense, childExpenses: List<Expense>) {
        val intent = AddExpenseActivity.newIntent(this, parent, childExpenses)
        startActivity(intent)
    }

    /**
     * toLiveData subscribes to the Flowable only while this activity is active and stops the
     * observer at DESTROYED. Each call adds a separate observer, and every emitted list is handed
     * back to the presenter.
     */
    override fun showLiveExpenses(tripChildExpenses: Flowable<List<Expense>>) {
        val data: LiveData<List<Expense>> =
            tripChildExpenses.toLiveData()
        data.observe(this) { expenses ->
            presenter.childExpensesUpdated(expenses)
        }
    }

    override fun showExpenseDeleted(expense: Expense) {
        SnackBarUtils
            .makeInfo(binding.coordinatorLayout, R.string.expense_deleted, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun showTripSubmitGeneralError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.trip_submit_server_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showTripHasInvalidExpensesError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.container_overview_submit_invalid_expenses_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showTripInTheFutureError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.trip_submission_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showNoConnectionError() {
        ConnectionHandler(
            binding.coordinatorLayout
        ).showNoConnectionError()
    }

    override fun showError(error: NetworkCallError) {
        ConnectionHandler(
            binding.coordinatorLayout
        ).showError(error)
    }

    /**
     * The screen stays open only while the stream emits a non-empty list whose first element still
     * has the injected expenseState. An empty list or a different state finishes the activity;
     * otherwise that first element is re-bound in the presenter.
     */
    override fun showLiveTrip(liveExpense: Flowable<List<Expense>>) {
        val data: LiveData<List<Expense>> =
            liveExpense.toLiveData()
        data.observe(
            this
        ) { expenses ->
            if (expenses != null && expenses.isNotEmpty() && expenses.first().displayableExpenseState == expenseState) {
                presenter.bindExpense(expenses.first())
            } else {
                finish()
            }
        }
    }

    override fun showExpenseSaved() {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            R.string.expense_saved,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showRejectionReason(comment: String?, lastOperationAccount: String) {
        binding.rejectionReasonView.setContent {
            RejectionMessageCard(
                fromAccount = lastOperationAccount,
                message = comment,
                Modifier.padding(
                    start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.medium,
                )
            )
        }

    }

    override fun hideRejectionReason() {
        // Setting empty content removes the previously composed rejection card.
        binding.rejectionReasonView.setContent { }
    }

    override fun showThreeMonthRuleDetected() {
        binding.fabThreeMonthRuleDetected.show()
    }

    override fun hideThreeMonthRuleDetected() {
        binding.fabThreeMonthRuleDetected.hide()
    }

    /**
     * Dismissing this dialog through its negative button opens the trip summary.
     */
    override fun showThreeMonthRuleAdded() {
        InfoDialog.Builder()
            .model(InfoModelFactory.makeThreeMonthRuleSuccessfullyAddedInfoPopup(this))
            .onNegativeButtonClickedListener { navigateToTripSummary() }
            .show(supportFragmentManager, null)
    }

    override fun showRejectionReasonInputScreen() {
        RejectionReasonActivity.newIntent(this)
            .let { intent -> startRejectionReasonActivityForResult.launch(intent) }
    }

    override fun showApprovalsActionsBar() {
        binding.approvalsActionBar.root.visibility = View.VISIBLE
    }

    override fun showExpenseApproved(expense: Expense) {
        // MILEAGE expenses get mileage-specific wording; every other type uses the payment
        // message. showExpenseRejected below makes the same choice.
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            if (expense.type == "MILEAGE") {
                R.string.approvals_mileage_approved
            } else {
                R.string.approvals_payment_approved
            },
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showExpenseRejected(expense: Expense) {
        SnackBarUtils.makeInfo(
            binding.coordinatorLayout,
            if (expense.type == "MILEAGE") {
                R.string.approvals_mileage_rejected
            } else {
                R.string.approvals_payment_rejected
            },
            Snackbar.LENGTH_LONG
        ).show()

    }

    override fun showTripHasRejectedExpensesError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.approvals_overview_trip_approve_rejected_expenses_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showMoney(
        money: Money
    ) {
        // The currency symbol is appended after the formatted amount and then styled. For example,
        // an amount of "12.50" with the symbol "€" gives "12.50€"; both spans cover index 5 to 6,
        // so only the symbol is raised and drawn at 35% size.
        val currencySymbol: String = money.getCurrencyUnit().symbol

        val amount = MoneyFormatter.getMoneyFormatted(money)

        val source = amount + currencySymbol
        val sb = SpannableStringBuilder(source)

        // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the symbol would not inherit
        // the styling.
        sb.setSpan(
            SuperscriptSpan(),
            source.length - currencySymbol.length,
            source.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            RelativeSizeSpan(0.35f),
            source.length - currencySymbol.length,
            source.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTotal.text = sb
    }

    override fun showTitle(title: String) {
        // Sets both the expanded header title and the toolbar title that fades in on collapse.
        binding.tvTitle.text = title
        binding.toolbarTitle.text = title
    }

    override fun showSubtitle(subtitle: String) {
        binding.tvSubtitle.visibility = View.VISIBLE
        binding.tvSubtitle.text = subtitle
    }

    override fun showDeleteConfirmation() {
        // Only the positive button continues the deletion, through deleteConfirmed; dismissing the
        // dialog does nothing.
        DeleteExpenseDialog(
            context = this,
            expenseType = "TRIP"
        )
            .setPositiveButtonClickListener {
                presenter.deleteConfirmed()
            }
            .show()
    }

    private fun navigateToTripSummary() {
        // Reads the presenter's current expense when the click happens, so the summary opens with
        // the latest bound trip.
        startActivity(TripSummaryActivity.newIntent(this, presenter.getExpense()))
    }

    companion object {
        private const val ALPHA_ANIMATIONS_DURATION: Long = 200
        /**
         * Fraction of the total scroll range from which the collapsed toolbar title fades in.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR: Float = 0.81f

        /**
         * Only alpha is animated; the visibility argument just picks the target alpha of 1 or 0,
         * and the view's visibility property is never changed. The animator starts by itself once
         * configured.
         */
        fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
            v.animate()
                .alpha(if (visibility == View.VISIBLE) 1f else 0f)
                .setDuration(duration)
        }

        /**
         * The trip travels under "extra_expense", a different key from the "extra_operation" extra
         * read by handleIntent.
         */
        fun newIntent(context: Context, expense: Expense): Intent {
            val intent = Intent(context, TripActivity::class.java)
            intent.putExtra("extra_expense", expense)

            return intent
        }
    }
}
