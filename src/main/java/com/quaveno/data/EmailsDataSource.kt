/*
 * Declares the contract for listing, adding and deleting email addresses. The network operations
 * report results through per-operation callbacks that extend BaseNetworkCallback, while
 * getCachedEmails returns synchronously.
 */
package com.quaveno.data

import com.quaveno.data.models.EmailAddress
import com.quaveno.networking.BaseNetworkCallback

interface EmailsDataSource {

    interface ListEmailsCallback : BaseNetworkCallback {
        fun onSuccess(emailAddresses: List<EmailAddress>)
    }

    interface AddEmailCallback : BaseNetworkCallback {
        fun onSuccess(emailAddress: EmailAddress)
    }

    interface DeleteEmailCallback : BaseNetworkCallback {
        fun onSuccess()
    }

    fun getEmails(listEmailsCallback: ListEmailsCallback)
    fun getCachedEmails(): List<EmailAddress>
    fun addEmail(email: String, addEmailCallback: AddEmailCallback)
    fun deleteEmail(emailId: String, deleteEmailCallback: DeleteEmailCallback)
}
