/*
 * Hosts the bottom-navigation tabs and acts as MainContract.View, turning presenter calls into
 * screens, tab switches, snackbars and dialogs. In onCreate it inflates the layout and stops if
 * the login check fails. It then wires tab clicks, observes the presenter's LiveData for tab
 * visibility, starts the presenter, shows the restored or first tab and finally handles the launch
 * intent. Each tab is one fragment kept in the fragment manager under a "tab_" tag that is only
 * hidden or shown, so a tab keeps its state while another is selected. Every intent, first or new,
 * goes through handleIntent, which maps shortcut actions and an Operation extra onto presenter
 * calls.
 */
package com.quaveno.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.toLiveData
import com.quaveno.R
import com.quaveno.data.AppShortcutsHandler
import com.quaveno.data.GooglePayManager
import com.quaveno.data.InfoPopUpsRepository
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.CreditCardOperation
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.NavigationOperation
import com.quaveno.data.models.Operation
import com.quaveno.data.models.StartItemCreationFlowOperation
import com.quaveno.data.models.SubmitOperation
import com.quaveno.data.models.UserFeedbackOperation
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.login.LegalAddress
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.system.ConnectivityMonitor
import com.quaveno.databinding.ActivityMainBinding
import com.quaveno.tracking.ExpenseTrackingParameters
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoryItem
import com.quaveno.ui.benefits.notification.BenefitNotificationScheduler
import com.quaveno.ui.creditcards.CreditCardNavigator
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.main.MainPresenter.NavigationItem
import com.quaveno.ui.main.addexpense.AddExpenseActivity
import com.quaveno.ui.main.approvals.ApprovalsFragment
import com.quaveno.ui.main.benefits.BenefitsFragment
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetDialog
import com.quaveno.ui.main.creditcards.CompanyDetailsDialog
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.ui.main.creditcards.CreditCardsFragment
import com.quaveno.ui.main.creditcards.CreditCardsViewModel
import com.quaveno.ui.main.creditcards.GooglePayInfo
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity
import com.quaveno.ui.main.expenses.YourExpensesFragment
import com.quaveno.ui.main.settings.SettingsActivity
import com.quaveno.ui.main.storage.StorageFragment
import com.quaveno.ui.onboarding.OnboardingActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.views.CheckableLinearLayout
import com.quaveno.ui.webview.WebViewActivity
import com.quaveno.utils.CreateItemIntentResolver
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.parcelable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The tab host and the place every flow returns to: children start it with CLEAR_TOP|SINGLE_TOP
 * and an Operation under "extra_operation"; app shortcuts start it with one of the
 * AppShortcutsHandler actions.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainContract.View, ShowDeleteExpenseFeedbackListener,
    AddToGooglePayBottomSheetDialog.AddToGooglePayButtonClickListener,
    StorageFragment.OnMultiSelectionModeChangedCallback {

    companion object {
        private const val EXTRA_OPERATION = "extra_operation"
        private const val STATE_SELECTED_TAB = "state_selected_tab"
        /**
         * Marks tab fragments; showTab hides only fragments whose tag has this prefix, so dialogs
         * shown with a null tag are left alone.
         */
        private const val TAB_TAG_PREFIX = "tab_"
    }

    /**
     * Injected during super.onCreate through the listener in Hilt_MainActivity, so nothing may
     * read it before that call.
     */
    @Inject lateinit var presenter: MainContract.Presenter
    @Inject lateinit var intentResolver: IntentResolver
    @Inject lateinit var createItemIntentResolver: CreateItemIntentResolver
    @Inject lateinit var benefitNotificationScheduler: BenefitNotificationScheduler
    @Inject lateinit var connectivityMonitor: ConnectivityMonitor
    @Inject lateinit var googlePayManager: GooglePayManager
    @Inject lateinit var creditCardNavigator: CreditCardNavigator

    /**
     * Assigned at the start of onCreate; tabViews and every view callback reach the layout through
     * it.
     */
    internal lateinit var binding: ActivityMainBinding

    /**
     * Shared with the cards tab, so a card opened from a notification or link is preselected there.
     */
    private val creditCardsViewModel: CreditCardsViewModel by viewModels()

    /**
     * Null until the first showTab call. The add button click does nothing while it is null, and
     * onSaveInstanceState may then store null, which makes the next onCreate fall back to the
     * first navigation item.
     */
    private var selectedNavigationItem: NavigationItem? = null
    /**
     * Read by onPrepareOptionsMenu to show or hide the two card menu items; only
     * showCreditCardMenuItems changes it, and that method invalidates the menu so the new value
     * takes effect.
     */
    private var showCreditCardMenuItems = false

    /**
     * Lazy because binding does not exist when the activity is constructed, so the first access
     * must come after binding is set. setTabVisible and showTabIfVisible use getValue, which
     * throws for an item missing from this map.
     */
    private val tabViews: Map<NavigationItem, CheckableLinearLayout> by lazy {
        with(binding.bottomNavBar) {
            mapOf(
                NavigationItem.YourExpenses to tabYourExpenses,
                NavigationItem.Approvals to tabApprovals,
                NavigationItem.Benefits to tabBenefits,
                NavigationItem.Storage to tabStorage,
                NavigationItem.CreditCards to tabCards,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Logged out: the onboarding screen replaces this one.
        if (!presenter.checkLoginStatus()) return

        setUpTabs()
        binding.addButton.setOnClickListener {
            selectedNavigationItem?.let { presenter.openAddScreen(it) }
        }
        observePresenter()
        // repeatOnLifecycle runs observeConnectivity each time the activity reaches STARTED and
        // cancels it when the activity stops, so connectivity is only watched while the activity
        // is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { observeConnectivity() }
        }

        presenter.start()
        presenter.updateRegistrationTokenIfNecessary()
        benefitNotificationScheduler.updateNotificationsSchedule()
        NotificationPermissionDelegate(this).checkAndRequestNotificationPermission()

        // Android 14 and later use the typed getParcelable. Older versions use the deprecated
        // untyped call with a safe cast, so a value of another type yields null instead of an
        // exception.
        val savedTab = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable(STATE_SELECTED_TAB, NavigationItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(STATE_SELECTED_TAB) as? NavigationItem
            }
        }
        // Example: a first launch has no bundle, so the first presenter navigation item is shown;
        // after a rotation with Benefits selected, Benefits is restored. first() throws if the
        // presenter returns an empty list.
        showTab(savedTab ?: presenter.navigationItems.first())
        // A recreated activity already handled its intent before it was destroyed.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see this delivery instead of the one
        // that first started the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_SELECTED_TAB, selectedNavigationItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unSubscribe()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The card menu items come from this resource and stay hidden until onPrepareOptionsMenu
        // sees showCreditCardMenuItems as true. Settings is added in code and always shown as an
        // action.
        menuInflater.inflate(R.menu.menu_credit_cards, menu)
        menu.add(Menu.NONE, R.id.settings, Menu.NONE, R.string.main_tabs_settings)
            .setIcon(R.drawable.ic_cog)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem may return null, and the safe calls then skip that item instead of crashing.
        menu.findItem(R.id.action_company_details)?.isVisible = showCreditCardMenuItems
        menu.findItem(R.id.action_exchange_rates)?.isVisible = showCreditCardMenuItems
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                true
            }
            R.id.action_company_details -> {
                presenter.openCompanyDetails()
                true
            }
            R.id.action_exchange_rates -> {
                // The exchange rates page opens in the in-app web view with JavaScript on and the
                // link used as it is, with no language added.
                startActivity(
                    WebViewActivity.getIntent(
                        this,
                        getString(R.string.credit_card_exchange_rates),
                        getString(R.string.exchange_rates_link),
                        addLanguageToUrl = false,
                        javaScriptEnabled = true
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpTabs() {
        tabViews.forEach { (item, view) ->
            view.setOnClickListener {
                // The cards tab is not one of the presenter's navigation items; it is opened
                // through the presenter, which checks that cards are enabled.
                if (item is NavigationItem.CreditCards) presenter.openCreditCards(null) else showTab(item)
            }
        }
        val navigationItems = presenter.navigationItems
        // A tab starts visible only if the presenter lists it, so the cards tab starts hidden and
        // only its LiveData observer in observePresenter can show it.
        tabViews.forEach { (item, view) -> view.isVisible = item in navigationItems }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while it is at
     * least STARTED and stop on destroy. An update that hides the current tab also moves the
     * selection.
     */
    private fun observePresenter() {
        presenter.isExpensesVisible.observe(this) { setTabVisible(NavigationItem.YourExpenses, it) }
        presenter.canApprove.observe(this) { setTabVisible(NavigationItem.Approvals, it) }
        presenter.isBenefitVisible.observe(this) { setTabVisible(NavigationItem.Benefits, it) }
        presenter.isCreditCardsVisible.observe(this) { setTabVisible(NavigationItem.CreditCards, it) }
        // Only a true value triggers the card check; false leaves everything as it is.
        presenter.isGooglePayEnabled.observe(this) { enabled ->
            if (enabled) presenter.checkIfThereAreAvailableCardsForGooglePay()
        }
        // The bar shows only in Assistant mode; in any other mode the name text is set to null.
        presenter.isDelegated.observe(this) { accountMode ->
            binding.assistantModeBar.isVisible = accountMode is Assistant
            binding.assistantName.text = (accountMode as? Assistant)?.accountName
        }
    }

    private fun setTabVisible(item: NavigationItem, visible: Boolean) {
        tabViews.getValue(item).isVisible = visible
        // A tab that disappears while selected gives way to the first visible one.
        if (!visible && selectedNavigationItem == item) showFirstVisibleTab()
    }

    /**
     * Picks the first entry of the presenter's navigationItems list, not the first tab view that
     * is visible on screen.
     */
    private fun showFirstVisibleTab() {
        showTab(presenter.navigationItems.first())
    }

    /**
     * Switches the selected tab in one fragment transaction. Example: selecting Benefits while
     * Your Expenses is shown builds the tag tab_Benefits and hides tab_YourExpenses and any other
     * tab fragment. It then either shows the existing Benefits fragment or adds a new one to
     * fragmentContainer. Because fragments stay added, each tab fragment is created at most once
     * per fragment manager, and after recreation the restored fragments are found again by tag.
     */
    private fun showTab(item: NavigationItem) {
        selectedNavigationItem = item
        tabViews.forEach { (tabItem, view) -> view.isChecked = tabItem == item }
        supportActionBar?.setTitle(item.title)

        val tag = TAB_TAG_PREFIX + item.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.tag?.startsWith(TAB_TAG_PREFIX) == true && it.tag != tag }
            .forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.fragmentContainer, createTabFragment(item), tag)
        } else {
            transaction.show(fragment)
        }
        // commit() runs later on the main thread, so a newly added fragment cannot be found by tag
        // until the transaction has executed; refreshApprovals depends on that lookup.
        transaction.commit()

        // Sent on every switch, including the initial and restored tab, and sent again from
        // onMultiSelectionModeChanged.
        presenter.newTabSelectedEvent(item)
    }

    private fun createTabFragment(item: NavigationItem): Fragment = when (item) {
        NavigationItem.YourExpenses -> YourExpensesFragment()
        NavigationItem.Approvals -> ApprovalsFragment()
        NavigationItem.Benefits -> BenefitsFragment()
        NavigationItem.Storage -> StorageFragment.newInstance(null)
        NavigationItem.CreditCards -> CreditCardsFragment()
    }

    /**
     * The shortcut action and the Operation extra are independent checks, so an intent carrying
     * both triggers both.
     */
    private fun handleIntent(intent: Intent) {
        when (intent.action) {
            AppShortcutsHandler.INTENT_ACTION_CREATE_LUNCH -> presenter.startLunchBenefitCreationFlow()
            AppShortcutsHandler.INTENT_ACTION_CREATE_MOBILITY -> presenter.startMobilityBenefitCreationFlow()
            AppShortcutsHandler.INTENT_ACTION_CREATE_EXPENSE -> presenter.startExpenseCreationFlow()
            AppShortcutsHandler.INTENT_ACTION_SCAN_RECEIPT -> presenter.startScanReceiptFlow()
        }
        intent.parcelable<Operation>(EXTRA_OPERATION)?.let { handleOperation(it) }
    }

    /**
     * Dispatches one Operation by type; types not listed fall into the empty else branch and are
     * ignored.
     */
    private fun handleOperation(operation: Operation) {
        when (operation) {
            is ExpenseOperation -> handleExpenseOperation(operation)
            is BenefitOperation.CreateOrUpdate -> {
                presenter.createOrUpdateBenefit(operation.benefitSubmission)
                // The benefits tab opens only if its tab view is visible; otherwise the current
                // tab stays selected.
                showTabIfVisible(NavigationItem.Benefits)
            }
            is BenefitOperation.Delete -> presenter.deleteBenefit(operation.benefit)
            is CreditCardOperation.PushToGooglePay -> googlePayManager.pushCard(
                operation.credentials,
                getString(R.string.app_name),
                this
            ) { presenter.refreshCreditCards() }
            is CreditCardOperation.TerminateCard ->
                presenter.terminateCreditCard(operation.creditCard, operation.reason)
            is NavigationOperation.ShowFirstVisibleTab -> showFirstVisibleTab()
            is NavigationOperation.ShowTab -> showTabIfVisible(operation.tab)
            is NavigationOperation.ShowAccountSwitchSuccessful -> {
                // The first tab is shown before the snackbar, whose text is the success title with
                // the organization name on a second line.
                showFirstVisibleTab()
                SnackBarUtils.makeInfo(
                    binding.root,
                    getString(R.string.entity_switch_success_title) + "\n" + operation.organizationName,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is NavigationOperation.ShowBenefit -> presenter.openBenefit(operation.benefitId)
            is NavigationOperation.ShowTransaction -> presenter.openTransaction(operation.transactionId)
            is NavigationOperation.ShowExpense ->
                presenter.openExpense(operation.expenseId, operation.fromCreditCardNotification)
            is NavigationOperation.ShowCreditCardsTab -> presenter.openCreditCards(operation.cardId)
            is UserFeedbackOperation.ShowNetworkError -> showError(operation.error)
            is StartItemCreationFlowOperation.Receipt -> presenter.startScanReceiptFlow()
            is StartItemCreationFlowOperation.Expense -> presenter.startExpenseCreationFlow()
            is StartItemCreationFlowOperation.MobilityBenefit -> presenter.startMobilityBenefitCreationFlow()
            is StartItemCreationFlowOperation.LunchBenefit -> presenter.startLunchBenefitCreationFlow()
            else -> {
            }
        }
    }

    /**
     * Update and UpdateDraft both end in expenseAddedOrUpdated. A SubmitOperation is submitted
     * with default tracking parameters, and other ExpenseOperation types are ignored.
     */
    private fun handleExpenseOperation(operation: ExpenseOperation) {
        when (operation) {
            is ExpenseOperation.CreateDraft -> presenter.createExpense(operation.expense)
            is ExpenseOperation.Update -> presenter.expenseAddedOrUpdated(operation.expense)
            is ExpenseOperation.UpdateDraft -> presenter.expenseAddedOrUpdated(operation.expense)
            is ExpenseOperation.Delete -> presenter.deleteExpense(operation.expense)
            // The draft is already gone; only the feedback is left.
            is ExpenseOperation.DeleteDraft -> presenter.expenseDeleted(operation.expense)
            is ExpenseOperation.Submit ->
                presenter.submitExpense(operation.expense, operation.trackingParameters)
            is ExpenseOperation.CreateAndSubmit ->
                presenter.createAndSubmitExpense(operation.expense, operation.trackingParameters)
            is ExpenseOperation.RevertSubmit -> presenter.revertSubmittedExpense(operation.expense)
            is ExpenseOperation.Approve -> presenter.approveExpense(operation.expense)
            is ExpenseOperation.Reject -> presenter.rejectExpense(operation.expense, operation.comment)
            is SubmitOperation -> presenter.submitExpense(operation.expense, ExpenseTrackingParameters())
            else -> {
            }
        }
    }

    /**
     * Visibility is read from the tab view, so a tab hidden by an observer in observePresenter is
     * never selected here.
     */
    private fun showTabIfVisible(item: NavigationItem) {
        if (tabViews.getValue(item).isVisible) showTab(item)
    }

    private fun showSuccess(textId: Int) {
        SnackBarUtils.makeSuccess(binding.root, textId, Snackbar.LENGTH_LONG).show()
    }

    private fun showErrorMessage(textId: Int) {
        SnackBarUtils.makeError(binding.root, textId, Snackbar.LENGTH_LONG).show()
    }

    // region MainContract.View

    override fun isActive(): Boolean = !isFinishing && !isDestroyed

    override fun showOnboardingScreen() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        // finish() removes this activity from the back stack, so Back from onboarding does not
        // return to the tabs.
        finish()
    }

    override fun openAddExpense() {
        startActivity(AddExpenseActivity.newIntent(this))
    }

    override fun openAddToStorage() {
        // Uses the same intent as openScanReceiptFlow, with the same false flag.
        startActivity(createItemIntentResolver.getScanReceiptIntent(this, false))
    }

    override fun openAddBenefit(
        benefitSupportedItems: List<BenefitCategoryItem>,
        hasMobilitySubscriptionBenefit: Boolean
    ) {
        startActivity(
            createItemIntentResolver.getBenefitIntent(this, benefitSupportedItems, hasMobilitySubscriptionBenefit)
        )
    }

    override fun openMobilityCreationFlow() {
        startActivity(createItemIntentResolver.getSingleBenefitIntent(this, BenefitType.MOBILITY))
    }

    override fun openLunchCreationFlow() {
        startActivity(createItemIntentResolver.getSingleBenefitIntent(this, BenefitType.MEAL))
    }

    override fun openExpenseCreationFlow() {
        startActivity(createItemIntentResolver.getScanPaymentIntent(this))
    }

    override fun openScanReceiptFlow() {
        startActivity(createItemIntentResolver.getScanReceiptIntent(this, false))
    }

    override fun showActionButton(visible: Boolean) {
        binding.addButton.isVisible = visible
    }

    override fun showCreditCardMenuItems(show: Boolean) {
        showCreditCardMenuItems = show
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which applies
        // the new flag.
        invalidateOptionsMenu()
    }

    override fun showYourExpensesTabBadge(badgeVisible: Boolean) {
        binding.bottomNavBar.yourExpensesTabBadge.isVisible = badgeVisible
    }

    override fun showUnSeenOpenExpensesIndicator(unSeenOpenExpensesCount: Flowable<Int>) {
        // The Flowable becomes LiveData observed with this activity as owner, and each count goes
        // back to the presenter. Each call to this method adds one more observer.
        unSeenOpenExpensesCount.toLiveData().observe(this) { presenter.unSeenOpenExpensesCountChanged(it) }
    }

    override fun showExpense(expense: Expense, fromCreditCardNotification: Boolean) {
        // The resolver may return null, and then no activity is started.
        intentResolver.getExpenseDetailsIntent(this, expense, fromCreditCardNotification)?.let { startActivity(it) }
    }

    override fun showTrip(expense: Expense) {
        intentResolver.getExpenseDetailsIntent(this, expense)?.let { startActivity(it) }
    }

    override fun showFolder(expense: Expense) {
        intentResolver.getExpenseDetailsIntent(this, expense)?.let { startActivity(it) }
    }

    override fun showBenefitSummary(benefit: Benefit) {
        startActivity(intentResolver.getBenefitDetailsIntent(this, benefit))
    }

    override fun showTransaction(transaction: CardTransaction) {
        startActivity(TransactionSummaryActivity.newIntent(this, transaction))
    }

    override fun showCreditCards() {
        showTab(NavigationItem.CreditCards)
    }

    override fun showCreditCard(cardId: String) {
        // The card id is set on the shared view model before the tab is shown, so the cards
        // fragment can pick it up when it reads the model.
        creditCardsViewModel.setPreselectedCard(cardId)
        showTab(NavigationItem.CreditCards)
    }

    override fun showCreditCardsNotEnabledError() = showErrorMessage(R.string.credit_card_not_enabled_error)

    override fun showTransactionNotFoundError() = showErrorMessage(R.string.credit_card_transaction_not_found_error)

    override fun showCreditCardTerminated() {
        showSuccess(R.string.credit_card_termination_success_message)
        // After the success snackbar the card list is reloaded through the presenter.
        presenter.refreshCreditCards()
    }

    override fun showExpenseSaved() = showSuccess(R.string.expense_saved)

    /**
     * Picks the message from expense.type: "TRIP" gives the trip text, "FOLDER" gives the folder
     * text, and any other value gives the expense text.
     */
    override fun showExpenseSubmitted(expense: Expense) = showSuccess(
        when (expense.type) {
            "TRIP" -> R.string.trip_submitted_successfully
            "FOLDER" -> R.string.folder_submitted_successfully
            else -> R.string.expense_submitted_successfully
        }
    )

    override fun showExpenseDeleted(expense: Expense) = showSuccess(R.string.expense_deleted)

    override fun showFolderDeleted(folder: Expense) = showSuccess(R.string.folder_deleted)

    override fun showTripDeleted(trip: Expense) = showSuccess(R.string.trip_deleted)

    /**
     * Routes to the three deletion messages using the same TRIP and FOLDER split as
     * showExpenseSubmitted.
     */
    override fun showExpenseDeletionFeedback(expense: Expense) {
        when (expense.type) {
            "TRIP" -> showTripDeleted(expense)
            "FOLDER" -> showFolderDeleted(expense)
            else -> showExpenseDeleted(expense)
        }
    }

    override fun showTripSubmitRevertedSuccessfully() = showSuccess(R.string.trip_submit_reverted_successfully)

    override fun showFolderSubmitRevertedSuccessfully() = showSuccess(R.string.folder_submit_reverted_successfully)

    override fun showExpenseSubmitRevertedSuccessfully() = showSuccess(R.string.expense_submit_reverted_successfully)

    override fun showExpenseSubmitServerError() = showErrorMessage(R.string.expense_submit_server_error)

    override fun showExpenseSubmitNoConnectionError() = showErrorMessage(R.string.expense_submit_no_connection_error)

    override fun showTripSubmitServerError() = showErrorMessage(R.string.trip_submit_server_error)

    override fun showTripSubmitNoConnectionError() = showErrorMessage(R.string.trip_submit_no_connection_error)

    override fun showReceiptErrorInSubmission() = showErrorMessage(R.string.submit_errors_receipterror)

    /**
     * Adds a "MILEAGE" case to the TRIP and FOLDER split; every other type gets the payment text.
     */
    override fun showExpenseApproved(expense: Expense) = showSuccess(
        when (expense.type) {
            "TRIP" -> R.string.approvals_trip_approved
            "FOLDER" -> R.string.approvals_folder_approved
            "MILEAGE" -> R.string.approvals_mileage_approved
            else -> R.string.approvals_payment_approved
        }
    )

    override fun showExpenseRejected(expense: Expense) = showSuccess(
        when (expense.type) {
            "TRIP" -> R.string.approvals_trip_rejected
            "FOLDER" -> R.string.approvals_folder_rejected
            "MILEAGE" -> R.string.approvals_mileage_rejected
            else -> R.string.approvals_payment_rejected
        }
    )

    /**
     * Finds the approvals fragment by its tab tag. If that tab has never been shown, or its add is
     * still pending, the cast gives null and nothing is refreshed.
     */
    override fun refreshApprovals() {
        (supportFragmentManager.findFragmentByTag(TAB_TAG_PREFIX + NavigationItem.Approvals.javaClass.simpleName)
            as? ApprovalsFragment)?.refreshExpenses()
    }

    override fun showBenefitDeleted(benefit: Benefit) = showSuccess(R.string.benefit_delete_message)

    override fun showBenefitSubmitted(benefit: Benefit) = showSuccess(R.string.benefit_submit_success_message)

    /**
     * The submissions tab reads the submitted item from the local cache, so there is nothing to
     * replace here and the caller continues at once.
     */
    override fun replaceFirstSubmittedItem(expense: Expense, callback: () -> Unit) {
        callback()
    }

    override fun showUserFeedback() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.main_rate_app_title)
            .setMessage(R.string.main_rate_app_message)
            .setPositiveButton(R.string.main_rate_app_positive_button) { _, _ ->
                startActivity(intentResolver.getAppPlayStoreIntent(this))
            }
            .setNegativeButton(R.string.maybe_later, null)
            .show()
    }

    override fun showUpdateAvailable() {
        // Shows the same popup model as showUpdateRequired, but only this one passes a
        // don't-show-again preference name.
        InfoDialog.Builder()
            .model(InfoModelFactory.makeUpdateAppInfoPopup(this))
            .dontShowAgainPreferenceName(InfoPopUpsRepository.SHARED_PREFS_UPDATE_AVAILABLE)
            .onPositiveButtonClickedListener { startActivity(intentResolver.getAppPlayStoreIntent(this)) }
            .show(supportFragmentManager, null)
    }

    override fun showUpdateRequired() {
        InfoDialog.Builder()
            .model(InfoModelFactory.makeUpdateAppInfoPopup(this))
            .onPositiveButtonClickedListener { startActivity(intentResolver.getAppPlayStoreIntent(this)) }
            .show(supportFragmentManager, null)
    }

    override fun showSubscriptionEndedPopUp() {
        InfoDialog.Builder()
            .model(InfoModelFactory.makeSubscriptionEndedInfoPopup(this))
            .show(supportFragmentManager, null)
    }

    /**
     * This activity implements the sheet's AddToGooglePayButtonClickListener; see
     * onAddToGooglePayClicked.
     */
    override fun showAddCardsToGooglePayPopup(cards: List<CreditCardWrapper>) {
        AddToGooglePayBottomSheetDialog.newInstance(cards).show(supportFragmentManager, null)
    }

    override fun onAddToGooglePayClicked(card: CreditCardWrapper) {
        presenter.addToGooglePay(card)
    }

    override fun authenticateAndAddToGooglePay(card: CreditCardWrapper) {
        creditCardNavigator.navigateToAddToGooglePay(card)
    }

    override fun openGooglePayTokenization(googlePayInfo: GooglePayInfo) {
        // The app name is passed to the tokenization call, and the card list is refreshed in its
        // callback.
        googlePayManager.tokenizeCard(googlePayInfo, getString(R.string.app_name), this) {
            presenter.refreshCreditCards()
        }
    }

    override fun showCompanyDetailsBottomSheet(address: LegalAddress?, vatId: String?) {
        val dialog = BottomSheetDialog(this)
        // A ComposeView serves as the sheet content, and the dismiss button closes the sheet
        // through the captured dialog. Copy puts the value on the clipboard as plain text labelled
        // with its title.
        dialog.setContentView(ComposeView(this).apply {
            setContent {
                AppTheme {
                    CompanyDetailsDialog(
                        address = address,
                        vatId = vatId,
                        onCopyToClipboard = { title, value ->
                            getSystemService(ClipboardManager::class.java)
                                .setPrimaryClip(ClipData.newPlainText(title, value))
                        },
                        onDismissButtonClick = { dialog.dismiss() },
                    )
                }
            }
        })
        dialog.show()
    }

    // endregion

    override fun onMultiSelectionModeChanged(enabled: Boolean) {
        // While multi-selection is on, the bottom bar and the add button are hidden. Leaving it
        // shows the bar again but not the button, and the current tab is sent back to the
        // presenter, which can set the button through showActionButton.
        binding.bottomNavBar.root.isVisible = !enabled
        if (enabled) {
            binding.addButton.isVisible = false
        } else {
            selectedNavigationItem?.let { presenter.newTabSelectedEvent(it) }
        }
    }
}
