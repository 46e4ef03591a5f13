/*
 * Defines the two sides of the email-address screen: the presenter issues commands, and the view
 * renders the list, progress, confirmation and error states that the presenter chooses.
 */
package com.quaveno.ui.emails

import com.quaveno.data.models.EmailAddress
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface EmailsContract {

    interface View : BaseNetworkView {

        /**
         * The presenter checks this before acting on a network callback, so a result that arrives
         * after the screen is gone is dropped.
         */
        fun isActive(): Boolean

        fun showEmailAddresses(emailAddresses: List<EmailAddress>)

        fun removeEmailAddress(emailAddress: EmailAddress)

        /**
         * Returns false when the address cannot be added to the list; the presenter treats that as
         * a duplicate and sends no request.
         */
        fun addEmailAddress(emailAddress: EmailAddress): Boolean

        fun notifyItemChanged(emailAddress: EmailAddress)

        fun showAddEmailSuccess()

        fun showEmailAddressSubmitted(emailAddress: EmailAddress)

        fun showEmailAddressDeleted(emailAddress: EmailAddress)

        fun showAddEmail(active: Boolean)

        fun showLoadingIndicator(active: Boolean)

        fun showDeleteEmailConfirmation(emailAddress: EmailAddress)

        fun showDuplicateEmailError()

    }

    interface Presenter : BasePresenter {

        fun loadEmails()

        fun deleteEmail(emailAddress: EmailAddress)

        fun onEmailTextChanged(email: String)

        fun addEmail(email: String): Boolean

        fun deleteEmailConfirmed(emailAddress: EmailAddress)
    }
}
