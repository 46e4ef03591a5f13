/*
 * Presenter for the main screen that turns the view's tab, expense, approval, benefit and
 * credit-card actions into data-source calls and sends the results back to MainContract.View. Most
 * actions build an RxJava chain that does its work on Schedulers.io(), delivers on the main
 * thread, and is added to compositeDisposable, which unSubscribe clears. Expense submission goes
 * through internalSubmitExpense, which gives expenseSubmitter one callback per outcome; failed
 * outcomes fall back to saveExpenseAsDraftInSubmissionError, which stores the expense as a draft
 * again and starts a sync. navigationItems builds the tab list from the login response, and
 * newTabSelectedEvent sets the action button and menu items for the chosen tab.
 */
package com.quaveno.ui.main

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.quaveno.R
import com.quaveno.data.ApprovalsDataSource
import com.quaveno.data.BenefitDataSource
import com.quaveno.data.CreditCardsDataSource
import com.quaveno.data.DraftsDataSource
import com.quaveno.data.ExpenseSubmitter
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.ExpensesManager
import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.SettingsManager
import com.quaveno.data.StorageCleaner
import com.quaveno.data.SyncManager
import com.quaveno.data.UserFeedbackManager
import com.quaveno.data.UserManager
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.BenefitResponse
import com.quaveno.fcm.FcmRegTokenManager
import com.quaveno.networking.CompletableCallback
import com.quaveno.networking.ObservableCallback
import com.quaveno.networking.SingleCallback
import com.quaveno.tracking.ExpenseTrackingParameters
import com.quaveno.tracking.Tracking
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesDataSource
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.utils.ExpenseUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import timber.log.Timber

/**
 * Every collaborator, the view included, comes in through the injected constructor. The presenter
 * holds the view directly for its whole life and wraps it in a WeakReference only to call
 * handleError.
 */
class MainPresenter @Inject constructor(
    private val expensesDataSource: ExpensesDataSource,
    private val approvalsDataSource: ApprovalsDataSource,
    private val benefitDataSource: BenefitDataSource,
    private val benefitCategoriesDataSource: BenefitCategoriesDataSource,
    private val expensesManager: ExpensesManager,
    private val draftsDataSource: DraftsDataSource,
    private val userManager: UserManager,
    private val userFeedbackManager: UserFeedbackManager,
    private val fcmRegTokenManager: FcmRegTokenManager,
    private val expensesLocalDataSource: ExpensesLocalDataSource,
    private val syncManager: SyncManager,
    private val settingsManager: SettingsManager,
    private val infoPopUpsDataSource: InfoPopUpsDataSource,
    private val expenseSubmitter: ExpenseSubmitter,
    private val storageCleaner: StorageCleaner,
    private val creditCardsDataSource: CreditCardsDataSource,
    private val tracking: Tracking,
    private val view: MainContract.View
) : MainContract.Presenter {

    /**
     * Holds the subscriptions that unSubscribe disposes; CompositeDisposable.clear disposes them
     * but leaves the container usable, so later actions can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each of these lazy flags reads userManager once, on first access, and then keeps that value;
     * a later change in userManager is not picked up by this presenter.
     */
    override val isDelegated by lazy { userManager.isDelegated() }
    override val isBenefitVisible by lazy { userManager.isBenefitsVisible() }
    override val isExpensesVisible by lazy { userManager.isExpensesVisible() }
    override val isCreditCardsVisible by lazy { userManager.isCreditCardEnabled() }
    override val isGooglePayEnabled by lazy { userManager.isGooglePayEnabledLiveData() }
    override val canApprove by lazy { userManager.canApprove }

    /**
     * Meant to run when the screen starts. It shows any update prompt, hands the unseen-count
     * stream to the view, and starts a background storage clean.
     */
    override fun start() {
        val appUpdateStatus = settingsManager.updateAppStatus
        // For "AVAILABLE" the prompt is optional and stays hidden once dismissed. For "REQUIRED"
        // it is shown every time. Any other status shows nothing.
        if (appUpdateStatus == "AVAILABLE") {
            if (!infoPopUpsDataSource.isUpdateAppAvailablePopupDismissed()) {
                view.showUpdateAvailable()
            }
        } else if (appUpdateStatus == "REQUIRED") {
            view.showUpdateRequired()
        }
        // The presenter hands over the stream without subscribing to it, so the view owns that
        // subscription and unSubscribe does not touch it.
        view.showUnSeenOpenExpensesIndicator(
            expensesManager.getUnSeenOpenExpensesCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        )
        // Completion and result are not used here; the clean only has to run.
        compositeDisposable.addAll(storageCleaner
            .clean()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        )
    }

    override fun unSeenOpenExpensesCountChanged(unseenCount: Int) {
        // Any non-zero count shows the badge: 3 gives true and 0 gives false.
        view.showYourExpensesTabBadge(unseenCount != 0)
    }

    /**
     * Unlike submitExpense, this path deletes no draft first.
     */
    override fun createAndSubmitExpense(
        expense: Expense,
        trackingParameters: ExpenseTrackingParameters
    ) {
        internalSubmitExpense(expense, trackingParameters)
    }

    /**
     * SingleCallback is built with the view; on a result, the returned benefit, not the submitted
     * one, is shown.
     */
    override fun createOrUpdateBenefit(benefitSubmission: BenefitSubmission) {
        compositeDisposable.add(
            benefitDataSource
                .createOrUpdate(benefitSubmission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleCallback<BenefitResponse>(view) {
                    override fun onResult(result: BenefitResponse) {
                        view.showBenefitSubmitted(result.benefit)
                    }
                })
        )
    }

    /**
     * The benefit passed in, not a server copy, is handed back to the view once deletion
     * completes.
     */
    override fun deleteBenefit(benefit: Benefit) {
        compositeDisposable.add(
            benefitDataSource
                .deleteBenefit(benefit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CompletableCallback(view) {
                    override fun onComplete() {
                        view.showBenefitDeleted(benefit)
                    }
                })
        )
    }

    /**
     * Syncs one expense and confirms the save on screen. Trips and folders get no "saved" message,
     * and nothing is shown once the view is inactive.
     */
    override fun expenseAddedOrUpdated(expense: Expense) {

        // Checks the type of the synced expense emitted by syncSingleExpense, not the argument, so
        // the server's version decides.
        fun showExpenseSaved(expense: Expense) {
            if (expense.type != "TRIP" && expense.type != "FOLDER") {
                view.showExpenseSaved()
            }
        }

        syncManager
            .syncSingleExpense(expense)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (view.isActive()) {
                        // Runs for every emission of the sync stream while the view is active, so
                        // the message can appear more than once if the stream emits more than
                        // once.
                        showExpenseSaved(it)
                    }
                },
                onError = { WeakReference<NetworkView>(view).handleError(it) }
            )
    }

    override fun createExpense(expense: Expense) {
        // Opening the trip or folder screen and the sync in expenseAddedOrUpdated both run inside
        // the lambda given to saveAsDraft. Other types open nothing here and only sync.
        draftsDataSource.saveAsDraft(expense) {
            when (expense.type) {
                "TRIP" -> view.showTrip(expense)
                "FOLDER" -> view.showFolder(expense)
                else -> {
                }
            }
            // Sends the same expense object that was saved as a draft into the sync and
            // saved-message flow.
            expenseAddedOrUpdated(expense)
        }
    }

    override fun expenseDeleted(expense: Expense) {
        view.showExpenseDeletionFeedback(expense)
    }

    /**
     * The draft is removed before submitting. If submission then fails,
     * saveExpenseAsDraftInSubmissionError stores it again.
     */
    override fun submitExpense(
        expense: Expense,
        trackingParameters: ExpenseTrackingParameters
    ) {
        //delete draft
        draftsDataSource.deleteDraft(expense.draftId)
        internalSubmitExpense(expense, trackingParameters)
    }

    /**
     * Nothing is loaded once the user has dismissed the Google Pay popup.
     */
    override fun checkIfThereAreAvailableCardsForGooglePay() {
        if (!infoPopUpsDataSource.isAddToGooglePayPopupDismissed()) {
            // filter turns the result into a Maybe, so an empty card list completes with no value
            // and no popup opens. Errors are only logged.
            compositeDisposable.add(
                creditCardsDataSource.getAvailableCardsForGooglePay().filter { it.isNotEmpty() }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { view.showAddCardsToGooglePayPopup(it) },
                        onError = { Timber.e("Error loading cards for google pay: ${it.message}") }
                    )
            )
        }
    }

    /**
     * A partially added card goes straight to tokenization and needs a non-null googlePayInfo,
     * since !! throws otherwise. Any other card first goes through authentication.
     */
    override fun addToGooglePay(card: CreditCardWrapper) {
        if (card.partiallyAddedToGooglePay) {
            view.openGooglePayTokenization(card.googlePayInfo!!)
        } else {
            view.authenticateAndAddToGooglePay(card)
        }
    }

    /**
     * onErrorComplete turns any refresh failure into a normal completion, so the user sees no
     * error from this call.
     */
    override fun refreshCreditCards() {
        compositeDisposable.add(
            creditCardsDataSource.refresh().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorComplete().subscribe()
        )
    }

    /**
     * Shared by createAndSubmitExpense and submitExpense; all submission outcomes are decided
     * here.
     */
    private fun internalSubmitExpense(
        expense: Expense,
        trackingParameters: ExpenseTrackingParameters
    ) {
        // Every callback below returns early once the view is inactive, so nothing is tracked,
        // cached or shown for a screen that has gone away. A failed submission still saves its
        // draft again where the active path would. onSubmitComplete also reports a Boolean
        // back to expenseSubmitter.
        expenseSubmitter.submitExpense(
            expense = expense,
            successCallback = { submittedExpense ->
                if (!view.isActive()) {
                    // false is the value handed back when the view is gone; after the active path,
                    // true is returned.
                    return@submitExpense false
                }
                tracking.trackExpenseSubmitted(expense, trackingParameters)
                initiateUserFeedback()
                view.replaceFirstSubmittedItem(submittedExpense) {
                    showExpenseSubmitted(submittedExpense)
                    expensesLocalDataSource.addCachedExpense(submittedExpense)
                    expenseSubmitter.removeFromRelay(expense)
                }
                true
            },
            subscriptionEndedCallback = { unprivilegedErrorExpense ->
                if (!view.isActive()) {
                    // A subscription-ended result is cached with the expense the submitter
                    // returned, not the one sent.
                    return@submitExpense
                }
                tracking.trackExpenseFailed(expense, trackingParameters)
                expensesLocalDataSource.addCachedExpense(unprivilegedErrorExpense)
                view.showSubscriptionEndedPopUp()
            },
            serverErrorCallback = { serverErrorResponse ->
                if (!view.isActive()) {
                    // This matches the active path: for ApiError codes 1501 and 1503,
                    // handleSubmitServerError only shows the error and saves no draft. So an
                    // inactive view with code 1601 still gets a draft, as does any error that is
                    // not an ApiError.
                    val keepsNoDraft = serverErrorResponse is ApiError &&
                        (serverErrorResponse.errorCode == 1501 || serverErrorResponse.errorCode == 1503)
                    if (!keepsNoDraft) {
                        saveExpenseAsDraftInSubmissionError(expense)
                    }
                    return@submitExpense
                }
                tracking.trackExpenseFailed(expense, trackingParameters)
                handleSubmitServerError(serverErrorResponse, expense)
            },
            noConnectionCallback = {
                if (!view.isActive()) {
                    // With no connection the draft is always saved, whether or not the view is
                    // active. The active path also shows an error suited to trips or to other
                    // types.
                    saveExpenseAsDraftInSubmissionError(expense)
                    return@submitExpense
                }
                tracking.trackExpenseFailed(expense, trackingParameters)
                showSubmitNoConnectionError(expense)
                saveExpenseAsDraftInSubmissionError(expense)
            }
        )
    }

    private fun initiateUserFeedback() {
        // userFeedbackManager decides whether to prompt; the lambda only tells the view how to
        // show it.
        userFeedbackManager.initiateUserFeedback { view.showUserFeedback() }
    }

    /**
     * Only trips get their own message; folders and every other type share the expense message.
     */
    private fun showSubmitNoConnectionError(expense: Expense) {
        if (expense.type == "TRIP") {
            view.showTripSubmitNoConnectionError()
        } else {
            view.showExpenseSubmitNoConnectionError()
        }
    }

    /**
     * Sorts submission errors. ApiError codes 1501 and 1503 show the server error and keep no
     * draft. Codes 1601 and 1602 show a receipt error and keep a draft. Everything else, including
     * errors that are not ApiError, goes to the generic handler.
     */
    private fun handleSubmitServerError(serverErrorResponse: NetworkCallError, expense: Expense) {
        when( serverErrorResponse) {
            is ApiError -> {
                when (serverErrorResponse.errorCode) {
                    1501,
                    1503 -> view.showError(serverErrorResponse)
                    1601,
                    1602 -> {
                        view.showReceiptErrorInSubmission()
                        saveExpenseAsDraftInSubmissionError(expense)
                    }
                    else -> handleUnknownSubmitServerError(expense)
                }
            }
            else -> handleUnknownSubmitServerError(expense)
        }
    }

    /**
     * Picks the server-error message by type (trip or other), then always keeps a draft.
     */
    private fun handleUnknownSubmitServerError(expense: Expense) {
        if (expense.type == "TRIP") {
            view.showTripSubmitServerError()
        } else {
            view.showExpenseSubmitServerError()
        }
        saveExpenseAsDraftInSubmissionError(expense)
    }

    /**
     * implement offline mode in case of submitting failure but saving as draft worked
     */
    private fun saveExpenseAsDraftInSubmissionError(expense: Expense) {
        // The flag is set on the caller's object before saving, so the draft is stored with
        // isSynced false, and the expense stays changed after this call.
        expense.isSynced = false
        draftsDataSource.saveAsDraft(expense) {
            // The sync starts only from within the saveAsDraft lambda. Both its result and any
            // error are ignored, so the user sees nothing from it.
            syncManager
                .syncSingleExpense(expense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        }
    }

    /**
     * Only delegates; whether a token is actually sent is up to fcmRegTokenManager.
     */
    override fun updateRegistrationTokenIfNecessary() {
        fcmRegTokenManager.syncRegistrationTokenWithServer()
    }

    override fun deleteExpense(expense: Expense) {
        compositeDisposable.add(
            expensesDataSource
                .deleteExpense(expense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CompletableCallback(view) {
                    override fun onComplete() {
                        // Local images are removed only after the server delete completes, so a
                        // failed delete leaves them in place.
                        ExpenseUtils.deleteLocalImagesIfAny(expense)
                        view.showExpenseDeletionFeedback(expense)
                    }
                })
        )
    }

    /**
     * The success message follows the type of the reverted expense the server returns: trip,
     * folder or anything else.
     */
    override fun revertSubmittedExpense(expense: Expense) {
        compositeDisposable.add(
            expensesDataSource.revertSubmit(expense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { revertedExpense->
                        when {
                            revertedExpense.type == "TRIP" -> {
                                view.showTripSubmitRevertedSuccessfully()
                            }
                            revertedExpense.type == "FOLDER" -> {
                                view.showFolderSubmitRevertedSuccessfully()
                            }
                            else -> {
                                view.showExpenseSubmitRevertedSuccessfully()
                            }
                        }
                    },
                    onError = { throwable ->
                        WeakReference<NetworkView>(view).handleError(throwable)
                    }
                )
        )
    }

    /**
     * Shows onboarding as a side effect when logged out, and returns the login state to the
     * caller, who decides whether to go on.
     */
    override fun checkLoginStatus() : Boolean {
        if (!userManager.isLoggedIn()) {
            view.showOnboardingScreen()
        }
        return userManager.isLoggedIn()
    }

    override fun approveExpense(expense: Expense) {
        compositeDisposable.add(
            approvalsDataSource.approve(expense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObservableCallback<BaseResponse>(view) {
                    // Approval and rejection both confirm the action and then ask the view to
                    // refresh its approval list.
                    override fun onSuccess(response: BaseResponse) {
                        view.showExpenseApproved(expense)
                        view.refreshApprovals()
                    }
                })
        )
    }

    override fun rejectExpense(expense: Expense, comment: String) {
        compositeDisposable.add(
            approvalsDataSource.reject(expense, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObservableCallback<BaseResponse>(view) {
                    override fun onSuccess(response: BaseResponse) {
                        view.showExpenseRejected(expense)
                        view.refreshApprovals()
                    }
                })
        )
    }

    /**
     * Approvals and CreditCards have no add screen, so the else branch ignores them.
     */
    override fun openAddScreen(selectedNavigationItem: NavigationItem) {
        when (selectedNavigationItem) {
            is NavigationItem.YourExpenses -> view.openAddExpense()
            is NavigationItem.Benefits -> openAddBenefit()
            is NavigationItem.Storage -> view.openAddToStorage()
            else -> {
            }
        }
    }

    private fun openAddBenefit() {
        compositeDisposable.add(
            benefitCategoriesDataSource
                .getSupportedItems(false)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ supportedItems ->
                    view.openAddBenefit(
                        benefitSupportedItems = supportedItems,
                        hasMobilitySubscriptionBenefit = benefitCategoriesDataSource.hasMobilitySubscriptionBenefit()
                    )
                }, { error ->
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                })
        )
    }

    /**
     * Both updates depend only on the selected item and userManager, so calling this again for the
     * same tab gives the same result.
     */
    override fun newTabSelectedEvent(selectedNavigationItem: NavigationItem) {
        updateActionButtonVisibility(selectedNavigationItem)
        updateMenuItemsVisibility(selectedNavigationItem)
    }

    /**
     * Rebuilt on every read from the current login response. With no login response the list is
     * YourExpenses, Storage. With an approver who has visible benefits and visible expenses it is
     * YourExpenses, Approvals, Benefits, Storage. Storage is always added last, and CreditCards is
     * never added here.
     */
    override val navigationItems: List<NavigationItem> get() {
        val navigationItems = mutableListOf<NavigationItem>()
        val loginResponse = userManager.loginResponse
        val expenseConfig = loginResponse?.expenseConfig
        // Expenses show by default: when the response or its expense config is missing, and hidden
        // only when a config says it is not visible.
        if (loginResponse == null || expenseConfig == null || expenseConfig.isVisible) {
            navigationItems.add(NavigationItem.YourExpenses)
        }
        if (loginResponse?.capabilities?.canApprove == true) {
            navigationItems.add(NavigationItem.Approvals)
        }
        if (loginResponse?.benefitConfiguration?.isVisible == true) {
            navigationItems.add(NavigationItem.Benefits)
        }
        navigationItems.add(NavigationItem.Storage)
        return navigationItems
    }

    /**
     * Fetches the benefit by id and shows its summary; the benefit shown is the one in the
     * response.
     */
    override fun openBenefit(benefitId: String) {
        compositeDisposable.add(
            benefitDataSource
                .getBenefitById(benefitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleCallback<BenefitResponse>(view) {
                    override fun onResult(result: BenefitResponse) {
                        view.showBenefitSummary(result.benefit)
                    }
                })
        )
    }

    /**
     * The notification open is tracked before the fetch starts, so it is counted even if loading
     * the expense fails.
     */
    override fun openExpense(expenseId: String, fromCreditCardNotification: Boolean) {
        if (fromCreditCardNotification) {
            tracking.trackCreditCardNotificationOpened()
        }
        compositeDisposable.add(
            expensesDataSource.getExpenseById(expenseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        view.showExpense(it, fromCreditCardNotification)
                    },
                    onError = {
                        WeakReference<NetworkView>(view).handleError(it)
                    }
                )
        )
    }

    /**
     * Any error, not only a missing transaction, is shown as not-found.
     */
    override fun openTransaction(transactionId: String) {
        compositeDisposable.add(
            creditCardsDataSource.fetchTransactionById(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        view.showTransaction(it)
                    },
                    onError = {
                        view.showTransactionNotFoundError()
                    }
                )
        )
    }

    /**
     * Each of these start methods tracks its flow with true and then opens the matching screen.
     */
    override fun startExpenseCreationFlow() {
        tracking.trackPaymentStarted(true)
        view.openExpenseCreationFlow()
    }

    override fun startScanReceiptFlow() {
        tracking.trackReceiptScanStarted(true)
        view.openScanReceiptFlow()
    }

    override fun startLunchBenefitCreationFlow() {
        tracking.trackLunchStarted(true)
        view.openLunchCreationFlow()
    }

    override fun startMobilityBenefitCreationFlow() {
        tracking.trackMobilityStarted(true)
        view.openMobilityCreationFlow()
    }

    /**
     * Only subscriptions added to compositeDisposable are disposed. The sync streams in
     * expenseAddedOrUpdated and saveExpenseAsDraftInSubmissionError and the stream handed to the
     * view in start are not among them.
     */
    override fun unSubscribe() {
        compositeDisposable.clear()
    }

    /**
     * Both values come straight from userManager at call time.
     */
    override fun openCompanyDetails() {
        view.showCompanyDetailsBottomSheet(
            address = userManager.getCardholderLegalAddress(),
            vatId = userManager.getCardholderVatId()
        )
    }

    /**
     * Built with the view like the other callbacks; on completion the view shows the termination
     * message.
     */
    override fun terminateCreditCard(creditCard: CreditCard, reason: CardTerminationReason) {
        compositeDisposable.add(
            creditCardsDataSource.terminateCard(creditCard, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CompletableCallback(view) {
                    override fun onComplete() {
                        view.showCreditCardTerminated()
                    }
                })
        )
    }

    /**
     * When credit cards are not enabled in the login config, or no config exists, the error is
     * shown and cardId is ignored. Otherwise a non-null cardId opens that card and null opens the
     * list.
     */
    override fun openCreditCards(cardId: String?) {
        if (userManager.loginResponse?.creditCardConfiguration?.enabled == true) {
            if (cardId != null) {
                view.showCreditCard(cardId)
            } else {
                view.showCreditCards()
            }
        } else {
            view.showCreditCardsNotEnabledError()
        }
    }

    private fun showExpenseSubmitted(submittedExpense: Expense) {
        view.showExpenseSubmitted(submittedExpense)
    }

    private fun updateActionButtonVisibility(selectedNavigationItem: NavigationItem) {
        // The action button follows shouldShowActionButton for the chosen tab.
        view.showActionButton(shouldShowActionButton(selectedNavigationItem))
    }

    private fun updateMenuItemsVisibility(selectedNavigationItem: NavigationItem) {
        // Only the CreditCards tab turns on the credit card menu items.
        view.showCreditCardMenuItems(selectedNavigationItem is NavigationItem.CreditCards)
    }

    /**
     * && binds tighter than ||, so YourExpenses and Storage always show the button, while Benefits
     * needs isBenefitsEnabled too. Approvals and CreditCards never show it.
     */
    private fun shouldShowActionButton(selectedNavigationItem: NavigationItem): Boolean {
        return selectedNavigationItem is NavigationItem.YourExpenses
                || selectedNavigationItem is NavigationItem.Storage
                || selectedNavigationItem is NavigationItem.Benefits && userManager.isBenefitsEnabled()
    }

    /**
     * Sealed class representing the different navigation items.
     */
    sealed class NavigationItem(@StringRes val title: Int, @IdRes val tabViewId: Int) : Parcelable {
        /**
         * Each tab is a Parcelable singleton that carries its title string and the view id of its
         * tab, so the selected item can be stored in a Bundle.
         */
        @Parcelize
        data object YourExpenses : NavigationItem(
            R.string.main_tabs_your_expenses,
            R.id.tab_your_expenses
        )

        @Parcelize
        data object Approvals : NavigationItem(R.string.main_tabs_approvals, R.id.tab_approvals)

        @Parcelize
        data object Benefits : NavigationItem(R.string.main_tabs_benefits, R.id.tab_benefits)

        @Parcelize
        data object Storage : NavigationItem(R.string.main_tabs_storage, R.id.tab_storage)

        /**
         * navigationItems never adds this tab, yet updateMenuItemsVisibility and the else branches
         * still handle it when it is selected.
         */
        @Parcelize
        data object CreditCards : NavigationItem(R.string.main_tabs_cards, R.id.tab_cards)
    }

}
