/*
 * Moves email addresses from the data source to the view, and user actions from the view back to
 * the data source. start shows the cached list at once, then loadEmails refreshes it from the
 * network. Adds and deletes change the list before the request is sent: a placeholder row is
 * inserted, or the existing row is marked in progress. Each callback first checks view.isActive,
 * then either confirms the change or rolls it back and shows an error. The EmailAddress objects
 * held by the view are changed in place through isInProgress and passed back through
 * notifyItemChanged.
 */
package com.quaveno.ui.emails

import com.quaveno.data.EmailsDataSource
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.EmailAddress
import com.quaveno.data.models.NetworkCallError
import com.quaveno.utils.ValidationUtils

import javax.inject.Inject

class EmailsPresenter @Inject constructor(
    private val emailsDataSource: EmailsDataSource,
    private val view: EmailsContract.View
) : EmailsContract.Presenter {

    override fun start() {
        // The cached list is shown first so the screen is not empty while the request runs.
        view.showEmailAddresses(emailsDataSource.getCachedEmails())
        loadEmails()
    }

    override fun loadEmails() {
        view.showLoadingIndicator(true)
        emailsDataSource.getEmails(object : EmailsDataSource.ListEmailsCallback {

            override fun onSuccess(emailAddresses: List<EmailAddress>) {
                if (!view.isActive())
                    return
                view.showLoadingIndicator(false)
                view.showEmailAddresses(emailAddresses)
            }

            override fun onResponseError(error: NetworkCallError) {
                if (!view.isActive())
                    return
                view.showLoadingIndicator(false)
                view.showError(error)
            }

            override fun onNoConnection() {
                if (!view.isActive())
                    return
                view.showLoadingIndicator(false)
                view.showNoConnectionError()
            }

        })
    }

    private fun isEmailInputValid(email: String): Boolean {
        return ValidationUtils.isValidEmailAddress(email)
    }

    override fun deleteEmail(emailAddress: EmailAddress) {
        // Only addresses with status ACTIVE ask for confirmation; any other status is deleted
        // straight away.
        if (emailAddress.status == "ACTIVE")
            view.showDeleteEmailConfirmation(emailAddress)
        else
            deleteEmailConfirmed(emailAddress)
    }

    override fun deleteEmailConfirmed(emailAddress: EmailAddress) {
        // Set before the request so the row shows progress. The error paths clear it, and the
        // success path removes the row instead.
        emailAddress.isInProgress = true
        view.notifyItemChanged(emailAddress)
        // The id must be non-null here, so an address without an id throws before any request is
        // sent.
        emailsDataSource.deleteEmail(emailAddress.id!!, object : EmailsDataSource.DeleteEmailCallback {

            override fun onSuccess() {
                if (!view.isActive())
                    return
                view.removeEmailAddress(emailAddress)
                view.showEmailAddressDeleted(emailAddress)
            }

            override fun onResponseError(error: NetworkCallError) {
                if (!view.isActive())
                    return
                emailAddress.isInProgress = false
                view.notifyItemChanged(emailAddress)
                view.showError(error)
            }

            override fun onNoConnection() {
                if (!view.isActive())
                    return
                emailAddress.isInProgress = false
                view.notifyItemChanged(emailAddress)
                view.showNoConnectionError()
            }

        })
    }

    override fun onEmailTextChanged(email: String) {
        view.showAddEmail(isEmailInputValid(email))
    }

    override fun addEmail(email: String): Boolean {
        if (!isEmailInputValid(email))
            return false

        // Built locally with status PENDING and shown as a placeholder row until the server
        // answers.
        val emailAddress = EmailAddress(email, "PENDING")
        emailAddress.isInProgress = true
        if (!view.addEmailAddress(emailAddress)) {
            view.showDuplicateEmailError()
            return false
        }

        emailsDataSource.addEmail(email, object : EmailsDataSource.AddEmailCallback {

            // This parameter shadows the local placeholder, so the view receives the address that
            // the server returned.
            override fun onSuccess(emailAddress: EmailAddress) {
                if (!view.isActive())
                    return
                view.showEmailAddressSubmitted(emailAddress)
                view.showAddEmailSuccess()
            }

            override fun onResponseError(error: NetworkCallError) {
                if (!view.isActive())
                    return
                // Rolls back the placeholder row inserted before the request.
                view.removeEmailAddress(emailAddress)
                if (error is ApiError && isDuplicateEmailError(error))
                    view.showDuplicateEmailError()
                else
                    view.showError(error)
            }

            override fun onNoConnection() {
                if (!view.isActive())
                    return
                view.removeEmailAddress(emailAddress)
                view.showNoConnectionError()
            }

        })

        // Returns true once the request is sent; its outcome arrives later through the callbacks
        // above.
        return true
    }

    /**
     * Error codes 2102 and 1103 are both reported to the user as a duplicate address rather than
     * as a generic error.
     */
    private fun isDuplicateEmailError(apiError: ApiError): Boolean {
        var errorCode = apiError.errorCode
        return errorCode == 2102 || errorCode == 1103
    }

}
