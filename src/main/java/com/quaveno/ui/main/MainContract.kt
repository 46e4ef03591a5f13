/*
 * Defines the two-way contract between the main screen and its presenter. View lists what the
 * presenter can ask the screen to do: open creation flows, show expenses, trips, folders, benefits
 * and cards, and report results or errors. Presenter exposes LiveData flags the screen observes
 * plus commands the screen calls on user actions. MainActivityModule supplies the Activity cast to
 * View and MainPresenter as Presenter, so each side only sees the other through these interfaces.
 */
package com.quaveno.ui.main

import androidx.lifecycle.LiveData
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.login.LegalAddress
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.tracking.ExpenseTrackingParameters
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoryItem
import com.quaveno.ui.main.MainPresenter.NavigationItem
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.ui.main.creditcards.GooglePayInfo
import io.reactivex.rxjava3.core.Flowable

interface MainContract {
    /**
     * Extends BaseNetworkView, so the screen also carries that base's network members; each method
     * here is a command from presenter to screen.
     */
    interface View: BaseNetworkView {
        fun openAddExpense()

        fun showCreditCards()

        fun showCreditCardsNotEnabledError()

        fun showOnboardingScreen()

        fun openAddToStorage()

        fun showActionButton(visible: Boolean)

        fun showCreditCardMenuItems(show: Boolean)

        fun showUserFeedback()

        fun showYourExpensesTabBadge(badgeVisible: Boolean)

        /**
         * Callers going through this interface get false by default, and Kotlin forbids overriding
         * implementations from redeclaring that default.
         */
        fun showExpense(expense: Expense, fromCreditCardNotification: Boolean = false)

        fun showTrip(expense: Expense)

        fun showFolder(expense: Expense)

        fun showExpenseSaved()

        fun showExpenseSubmitted(expense: Expense)

        fun showExpenseDeleted(expense: Expense)

        fun showTripSubmitRevertedSuccessfully()

        fun showFolderSubmitRevertedSuccessfully()

        fun showExpenseSubmitRevertedSuccessfully()

        fun showFolderDeleted(folder: Expense)

        fun showTripDeleted(trip: Expense)

        fun showExpenseSubmitServerError()

        fun showExpenseSubmitNoConnectionError()

        fun showTripSubmitServerError()

        fun showTripSubmitNoConnectionError()

        fun showExpenseApproved(expense: Expense)

        fun showExpenseRejected(expense: Expense)

        fun showAddCardsToGooglePayPopup(cards: List<CreditCardWrapper>)

        fun showBenefitDeleted(benefit: Benefit)

        fun showBenefitSubmitted(benefit: Benefit)

        fun openAddBenefit(
            benefitSupportedItems: List<BenefitCategoryItem>,
            hasMobilitySubscriptionBenefit: Boolean
        )

        /**
         * The only View method that returns a value, letting the presenter check the screen's
         * state before acting on it.
         */
        fun isActive(): Boolean

        fun showBenefitSummary(benefit: Benefit)

        fun authenticateAndAddToGooglePay(card: CreditCardWrapper)

        fun openGooglePayTokenization(googlePayInfo: GooglePayInfo)

        fun refreshApprovals()

        fun showExpenseDeletionFeedback(expense: Expense)

        fun showUpdateAvailable()

        fun showUpdateRequired()

        fun showSubscriptionEndedPopUp()

        fun showCreditCard(cardId: String)

        fun openMobilityCreationFlow()

        fun openLunchCreationFlow()

        fun openExpenseCreationFlow()

        fun openScanReceiptFlow()

        fun showTransaction(transaction: CardTransaction)

        fun showTransactionNotFoundError()

        fun showCreditCardTerminated()

        fun showReceiptErrorInSubmission()

        /**
         * Receives a follow-up callback along with the expense, leaving it to the implementation
         * to decide when that work runs.
         */
        fun replaceFirstSubmittedItem(expense: Expense, callback: () -> Unit)

        /**
         * Takes a Flowable of counts rather than one number, so the indicator can follow a count
         * that keeps changing.
         */
        fun showUnSeenOpenExpensesIndicator(unSeenOpenExpensesCount: Flowable<Int>)

        /**
         * Both the address and the VAT ID are nullable, so the sheet must handle either one being
         * absent.
         */
        fun showCompanyDetailsBottomSheet(address: LegalAddress?, vatId: String?)
    }

    /**
     * Besides commands, exposes LiveData the screen observes to decide which tabs, menus and
     * features to show.
     */
    interface Presenter: BasePresenter {
        /**
         * Tab-selection and add-screen events hand one of these items back to the presenter.
         */
        val navigationItems: List<NavigationItem>
        /**
         * Carries an AccountMode, not a Boolean, so observers act on the mode value itself.
         */
        val isDelegated: LiveData<AccountMode>
        val isBenefitVisible: LiveData<Boolean>
        val isCreditCardsVisible: LiveData<Boolean>
        val isExpensesVisible: LiveData<Boolean>
        val isGooglePayEnabled: LiveData<Boolean>
        val canApprove: LiveData<Boolean>

        /**
         * Returns its answer synchronously, unlike every other presenter method, so the caller can
         * branch on login state at once.
         */
        fun checkLoginStatus(): Boolean

        fun createExpense(expense: Expense)

        fun deleteExpense(expense: Expense)

        fun newTabSelectedEvent(selectedNavigationItem: NavigationItem)

        fun openAddScreen(selectedNavigationItem: NavigationItem)

        fun refreshCreditCards()

        /**
         * cardId is nullable, so the credit cards screen can be opened without a specific card.
         */
        fun openCreditCards(cardId: String?)

        fun addToGooglePay(card: CreditCardWrapper)

        fun expenseDeleted(expense: Expense)

        fun expenseAddedOrUpdated(expense: Expense)

        fun unSubscribe()

        fun unSeenOpenExpensesCountChanged(unseenCount: Int)

        fun rejectExpense(expense: Expense, comment: String)

        fun approveExpense(expense: Expense)

        fun openBenefit(benefitId: String)

        fun deleteBenefit(benefit: Benefit)

        fun createOrUpdateBenefit(benefitSubmission: BenefitSubmission)

        fun submitExpense(expense: Expense, trackingParameters: ExpenseTrackingParameters)

        fun startMobilityBenefitCreationFlow()

        fun startLunchBenefitCreationFlow()

        fun startScanReceiptFlow()

        fun openTransaction(transactionId: String)

        fun revertSubmittedExpense(expense: Expense)

        fun startExpenseCreationFlow()

        /**
         * Creates and submits in a single call, taking the same tracking parameters as
         * submitExpense.
         */
        fun createAndSubmitExpense(
            expense: Expense,
            trackingParameters: ExpenseTrackingParameters
        )

        fun terminateCreditCard(
            creditCard: CreditCard,
            reason: CardTerminationReason
        )

        /**
         * As with showExpense, callers going through the interface get false unless they pass a
         * value.
         */
        fun openExpense(expenseId: String, fromCreditCardNotification: Boolean = false)

        fun updateRegistrationTokenIfNecessary()

        fun openCompanyDetails()

        fun checkIfThereAreAvailableCardsForGooglePay()
    }
}
