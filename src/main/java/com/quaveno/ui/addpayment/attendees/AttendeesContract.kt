/*
 * Declares the two sides of the attendees screen. The presenter receives user actions such as
 * searches, adds, deletes, event picks and the external-attendees toggle. It then drives the View,
 * which renders what it is told and reports whether a calendar is connected.
 */
package com.quaveno.ui.addpayment.attendees

import com.quaveno.data.models.calendar.Event
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.originatorsummary.Attendee
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface AttendeesContract {

    interface View : BaseNetworkView {
        fun setAttendeesTextFieldHint(attendeesMandatory: Boolean)
        fun updateAddAttendeeButtonStatus(active: Boolean)
        fun hideSearchResults()
        fun showSearchResults(accounts: List<Account>)
        fun hideNoInternetConnectionLayout()
        /**
         * Receives the typed search text so the no-results layout can show it.
         */
        fun showNoSearchResultsLayout(attendee: String)
        fun showNoConnectionLayout()
        fun hideNoSearchResultLayout()
        fun showReimbursable(expense: Expense)
        fun showCostUnitSelection(expense: Expense)
        fun showCostCenterSelection(expense: Expense)
        fun backToExpenseSummary(expense: Expense)
        fun showAttendeesView(show: Boolean)
        fun showEventsView(show: Boolean)
        fun showExternalAttendees(show: Boolean)
        fun showExternalAttendeesCheckedSwitch(externalAttendees: Boolean)
        fun showExternalAttendeesCheckedText(externalAttendees: Boolean)
        fun showReceiptButton(receipt: MyReceipt)
        fun showReceiptPreview(expense: Expense)
        fun showAttendeeAdded(attendee: Attendee)
        fun showAttendeeRemoved(index: Int)
        fun enableActionButton(enabled: Boolean)
        fun showActionButton(show: Boolean)
        fun showAddAttendeeInputField(show: Boolean)
        /**
         * readOnly applies to every row and hides the delete controls.
         */
        fun showAttendees(attendees: List<Attendee>, readOnly: Boolean)
        /**
         * This is the only View method that returns a value; the presenter checks it before
         * loading events or offering the calendar pop-up.
         */
        fun isCalendarConnected(): Boolean
        fun updateEvents(events: List<Event>)
        fun showPickDifferentCal(show: Boolean)
        fun animateEventsIn()
        fun showConnectCalendarPopUp()
    }

    interface Presenter : BasePresenter {
        /**
         * Returns the bound expense after writing the current attendee list and external-attendees
         * flag into its payment.
         */
        fun getExpense(): Expense
        fun bindExpense(expense: Expense)
        fun next()
        fun searchAttendee(attendeeInputText: String)
        fun addAttendee(attendee: Attendee)
        fun deleteAttendee(index: Int)
        fun loadCalendarEvents()
        fun selectEvent(event: Event)
        fun openReceiptPreview()
        fun onExternalAttendeesChecked(checked: Boolean)
        /**
         * Cancels any account search still in progress.
         */
        fun onPause()
        fun deleteAllAttendees()
    }
}
