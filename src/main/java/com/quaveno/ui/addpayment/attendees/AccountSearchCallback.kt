/*
 * Handles the result of one account search started by the presenter. Accounts already in the
 * attendee list are dropped first. The view then shows the remaining accounts, a no-results layout
 * naming the typed text, or a no-connection layout.
 */
package com.quaveno.ui.addpayment.attendees

import com.quaveno.data.models.login.Account
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.SingleCallback

class AccountSearchCallback(view: AttendeesContract.View,
                            private val presenter: AttendeesPresenter,
                            private val attendeeInputText: String)
    : SingleCallback<PagedResponse<Account>>(view) {

    override fun onResult(response: PagedResponse<Account>) {
        val accounts = presenter.filterAlreadyAddedAttendees(response.content)

        if (accounts.isNotEmpty()) {
            presenter.view.showSearchResults(accounts)
        } else {
            presenter.view.showNoSearchResultsLayout(attendeeInputText)
        }
    }

    override fun onNoConnection() {
        presenter.view.showNoConnectionLayout()
    }
}
