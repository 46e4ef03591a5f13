/*
 * Keeps the attendee list for one expense's payment and drives the attendees screen according to
 * the mode. start binds the expense, which seeds the list from the payment, renders it, loads
 * calendar events for the invoice date and sets up the buttons; it then may offer the calendar
 * pop-up. Search, add, delete, event pick, clear and toggle actions change only the private list
 * and flag. The payment is written back in getExpense, which next calls before routing to the
 * following step. Account searches run on the IO scheduler, and each new query or onPause disposes
 * the previous one.
 */
package com.quaveno.ui.addpayment.attendees

import androidx.annotation.VisibleForTesting

import com.quaveno.data.AccountsDataSource
import com.quaveno.data.CalendarDataSource
import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.calendar.Event
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.originatorsummary.Attendee
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.extensions.isAtLeastLong

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class AttendeesPresenter @Inject constructor(
        private val mode: Mode,
        @ActivityIntentExpense private var expense: Expense,
        private val infoPopUpsDataSource: InfoPopUpsDataSource,
        private val calendarDataSource: CalendarDataSource,
        private val accountsDataSource: AccountsDataSource,
        private val userManager: UserManager,
        private val expenseValidator: ExpenseValidator,
        private val tracking: Tracking,
        internal val view: AttendeesContract.View)
    : AttendeesContract.Presenter {

    companion object {
        /**
         * Searches run only for input of at least this length; shorter text clears the result
         * views instead.
         */
        private const val MIN_SEARCH_QUERY_LENGTH = 3
    }

    /**
     * Throws IllegalStateException when the expense has no payment, so every caller assumes one is
     * set.
     */
    private val payment: Payment
        get() = checkNotNull(expense.payment)
    /**
     * Stays null until calendar events load; null and empty both count as no events.
     */
    private var events: List<Event>? = null
    /**
     * Working copy of the list; the payment's own list is replaced only in getExpense.
     */
    private var attendees: MutableList<Attendee> = mutableListOf()
    private var hasExternalAttendees = false
    /**
     * Holds the running account search so that a newer query or onPause can cancel it.
     */
    private var accountsDisposable: Disposable? = null
    override fun start() {
        bindExpense(expense)
        showCalendarPopUp()
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense

        // A null or empty payment list keeps the current in-memory list; otherwise a copy is
        // taken, so edits do not touch the payment before getExpense.
        payment.attendees?.takeIf { it.isNotEmpty() }?.let {
            view.showAttendeesView(true)
            this.attendees = it.toMutableList()
        }

        showAttendees(attendees)
        loadCalendarEvents()
        showReceiptButton()

        showExternalAttendees()
        view.showActionButton(!isReadOnly())
        view.showAddAttendeeInputField(!isReadOnly())
        setAttendeesTextFieldHint(expense)
    }

    private fun showReceiptButton() {
        // Only in-flow mode shows a receipt button, and only when a displayable receipt exists.
        if (mode == Mode.InFLow && payment.hasReceipts()) {
            val receipt = payment.getDisplayableReceipt()
            if (receipt != null) {
                view.showReceiptButton(receipt)
            }
        }
    }

    private fun showExternalAttendees() {
        hasExternalAttendees = payment.hasExternalAttendees
        // At bind time the toggle shows only if the payment already has attendees; later adds and
        // deletes update it.
        view.showExternalAttendees(!payment.attendees.isNullOrEmpty())

        if (isReadOnly()) {
            view.showExternalAttendeesCheckedText(hasExternalAttendees)
        } else {
            view.showExternalAttendeesCheckedSwitch(hasExternalAttendees)
        }
    }

    private fun setAttendeesTextFieldHint(expense: Expense) {
        view.setAttendeesTextFieldHint(expenseValidator.run { expense.isAttendeesMandatory })
    }

    private fun showCalendarPopUp() {
        if (mode == Mode.InFLow &&
                !infoPopUpsDataSource.isCalendarConnectionPopupDismissed()) {
            // Without a connected calendar the pop-up shows at once; with one, it shows only if
            // the data source's callback reports all calendars disabled.
            if (!view.isCalendarConnected()) {
                view.showConnectCalendarPopUp()
            } else {
                calendarDataSource.isAllCalendarsDisabled { disabled ->
                    if (disabled) {
                        view.showConnectCalendarPopUp()
                    }
                }
            }
        }
    }

    override fun getExpense(): Expense {
        // The flag is stored as false when the list is empty, so toggling it on and then deleting
        // every attendee saves false.
        payment.attendees = attendees
        payment.hasExternalAttendees = hasExternalAttendees && attendees.isNotEmpty()
        return expense
    }

    override fun next() {
        expense = getExpense()
        if (mode == Mode.InFLow) {
            trackAttendeesConfirmed()
            // Multi-booking goes straight to reimbursable, then cost unit, then cost center are
            // tried, else reimbursable. Read-only mode only updates the expense and shows nothing.
            if (expense.isMultiBooking) {
                view.showReimbursable(expense)
            } else if (userManager.isCostUnitEnabled()) {
                view.showCostUnitSelection(expense)
            } else if (userManager.isCostCenterEnabled()) {
                view.showCostCenterSelection(expense)
            } else {
                view.showReimbursable(expense)
            }
        } else if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        }
    }

    private fun trackAttendeesConfirmed() {
        tracking.trackPaymentAttendeesConfirmed(
            eventsAvailable = !events.isNullOrEmpty(),
            attendeesAddedFromCalendar = attendees.any { !it.isManual },
            attendeesAddedManually = attendees.any { it.isManual }
        )
    }

    override fun searchAttendee(attendeeInputText: String) {
        // The add button follows non-blank input alone, so "ab" enables it even though no search
        // runs.
        view.updateAddAttendeeButtonStatus(isAttendeeInputValid(attendeeInputText))
        // The previous search is cancelled first, so only the latest query's results reach the
        // view.
        accountsDisposable?.dispose()
        if (attendeeInputText.isAtLeastLong(MIN_SEARCH_QUERY_LENGTH)) {
            searchAccounts(attendeeInputText)
        } else {
            clearSearchView()
        }
    }

    private fun searchAccounts(attendeeInputText: String) {
        accountsDisposable = accountsDataSource.getAll(attendeeInputText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getAccountSearchCallback(attendeeInputText))
    }

    private fun getAccountSearchCallback(attendeeInputText: String) =
            AccountSearchCallback(view = view, presenter = this, attendeeInputText = attendeeInputText)

    @VisibleForTesting
    internal fun filterAlreadyAddedAttendees(accounts: List<Account>): List<Account> {
        // Matching is by name only, so every account whose name equals a listed attendee's name is
        // removed.
        return accounts.filter { account -> !attendees.any { it.name == account.name } }
    }

    private fun clearSearchView() {
        view.hideNoSearchResultLayout()
        view.hideSearchResults()
        view.hideNoInternetConnectionLayout()

        // After the search is cleared, the list shows again if it has entries; otherwise the
        // events view shows.
        if (attendees.isNotEmpty()) {
            view.showAttendeesView(true)
        } else {
            view.showEventsView(true)
        }
    }

    override fun addAttendee(attendee: Attendee) {
        attendee.name = attendee.name?.trim()?.let { it } //Remove whitespaces at beginning and end of string

        // A name that is null or blank after trimming is dropped without notice, but the action
        // button state is still refreshed.
        if (isAttendeeInputValid(attendee.name )) {
            attendees.add(0, attendee)

            view.showAttendeeAdded(attendee)
            view.showAttendeesView(true)
            view.showEventsView(false)
            view.showExternalAttendees(true)
        }

        updateActionButtonStatus()
    }

    override fun deleteAttendee(index: Int) {
        // index must be in range. The view gets the same index so the adapter's list stays aligned
        // with this one.
        attendees.removeAt(index)
        view.showAttendeeRemoved(index)

        // When the last attendee is removed, events animate back only if a calendar is connected
        // and events have loaded. The external toggle hides in either case.
        if (attendees.size == 0) {
            if (view.isCalendarConnected() && !events.isNullOrEmpty()) {
                view.animateEventsIn()
            } else {
                view.showAttendeesView(false)
            }

            view.showExternalAttendees(false)
        }
        updateActionButtonStatus()
    }

    override fun loadCalendarEvents() {
        // Read-only mode never loads events, and the callback skips loading when every calendar is
        // disabled.
        if (view.isCalendarConnected() && !isReadOnly()) {
            calendarDataSource.isAllCalendarsDisabled { disabled ->
                if (!disabled) {
                    internalLoadCalendarEvents()
                }
            }
        }
    }

    private fun internalLoadCalendarEvents() {
        // Without an invoice date no request is made. The check below reads the payment's list,
        // not the working list, so events show only when the stored payment had no attendees.
        expense.payment?.invoiceDate?.let { date ->
            calendarDataSource.getEventsByDay(date) { events ->
                this.events = events
                view.showPickDifferentCal(events.isNotEmpty())
                if (expense.payment?.attendees.isNullOrEmpty()) {
                    view.showEventsView(true)
                }
                view.updateEvents(events)
            }
        }
    }

    override fun selectEvent(event: Event) {
        val eventAttendees = ArrayList<Attendee>()

        for (attendee in event.attendees) {
            // Each calendar attendee becomes a new Attendee built from its display name.
            eventAttendees.add(Attendee(attendee.getDisplayName(), false))
        }

        view.showExternalAttendees(eventAttendees.isNotEmpty())

        // Picking an event replaces any attendees already listed, including manually added ones,
        // rather than merging with them.
        attendees = eventAttendees
        showAttendees(attendees)
    }

    override fun deleteAllAttendees() {
        attendees.clear()
        showAttendees(attendees)
        view.showExternalAttendees(false)
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun onExternalAttendeesChecked(checked: Boolean) {
        // Only the flag is stored here; getExpense combines it with whether the list is empty.
        hasExternalAttendees = checked
    }

    override fun onPause() {
        accountsDisposable?.dispose()
    }

    /**
     * Whitespace-only names count as invalid, just like null or empty ones.
     */
    private fun isAttendeeInputValid(attendee: String?) = !attendee.isNullOrBlank()

    private fun isReadOnly() = mode == Mode.ReadOnly

    private fun showAttendees(attendees: MutableList<Attendee>) {
        view.showAttendees(attendees, isReadOnly())
        // Every list render also re-evaluates the action button, because validity depends on the
        // list.
        updateActionButtonStatus()
    }

    private fun updateActionButtonStatus() {
        view.enableActionButton(isValid())
    }

    private fun isValid(): Boolean {
        // ExpenseValidator judges the working list, not the payment's stored one.
        return expenseValidator.run { expense.isAttendeesValid(attendees) }
    }
}
