/*
 * Lists the parcelable navigation requests as a closed set of Operation subtypes, each carrying
 * only the identifier or tab its destination needs.
 */
package com.quaveno.data.models

import com.quaveno.ui.main.MainPresenter
import kotlinx.parcelize.Parcelize

sealed class NavigationOperation : Operation() {
    @Parcelize
    data object ShowFirstVisibleTab : NavigationOperation()
    @Parcelize
    data class ShowTab(
        val tab: MainPresenter.NavigationItem
    ) : NavigationOperation()
    @Parcelize
    data class ShowAccountSwitchSuccessful(
        val organizationName: String
    ) : NavigationOperation()
    @Parcelize
    data class ShowBenefit(
        val benefitId: String
    ) : NavigationOperation()
    @Parcelize
    data class ShowTransaction(
        val transactionId: String
    ) : NavigationOperation()
    /**
     * The flag defaults to false, so only callers passing true mark the expense as reached from a
     * credit card notification.
     */
    @Parcelize
    data class ShowExpense(
        val expenseId: String,
        val fromCreditCardNotification: Boolean = false
    ) : NavigationOperation()
    @Parcelize
    data class ShowCreditCardsTab(
        val cardId: String? = null
    ) : NavigationOperation()
}
