/*
 * Implements the email data source by calling EmailService asynchronously and mirroring successful
 * results into the secondary-address list held by CacheManager. On each network success the cache
 * is updated first and the caller's callback is notified second. Error handling is left to the
 * Callback base class, which is given the caller's callback. Both fresh and cached lists pass
 * through addDefaultEmailToTheBeginningOfTheList, so the account's login email appears in returned
 * lists but is not part of what getEmails saves.
 */
package com.quaveno.data

import com.quaveno.data.models.EmailAddress
import com.quaveno.data.models.requests.AddEmailRequest
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.responses.AddEmailResponse
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.ListEmailsResponse
import com.quaveno.networking.Callback
import com.quaveno.networking.services.EmailService

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class EmailsRepository @Inject constructor(
    private val emailService: EmailService,
    private val userManager: UserManager,
    internal val cacheManager: CacheManager
) : EmailsDataSource {

    override fun addEmail(email: String, addEmailCallback: EmailsDataSource.AddEmailCallback) {
        val call = emailService.addEmail(AddEmailRequest(email))
        call.enqueue(object : Callback<AddEmailResponse>(addEmailCallback) {
            override fun onResponseSuccess(call: Call<AddEmailResponse>, response: Response<AddEmailResponse>) {
                // If the body or its emailAddress is null, neither the cache nor the caller's
                // onSuccess is touched.
                response.body()?.emailAddress?.let {
                    addEmailToCache(it)
                    addEmailCallback.onSuccess(it)
                }
            }
        })
    }

    /**
     * Appends to the current cached list, or to an empty one when nothing is cached. There is no
     * duplicate check, so adding the same address twice stores it twice.
     */
    internal fun addEmailToCache(emailAddress: EmailAddress) {
        val emailAddresses =
            cacheManager.getSecondaryEmailAddresses()?.toMutableList() ?: mutableListOf()
        emailAddresses.add(emailAddress)
        cacheManager.saveSecondaryEmailAddresses(emailAddresses)
    }

    override fun deleteEmail(emailId: String, deleteEmailCallback: EmailsDataSource.DeleteEmailCallback) {
        val call = emailService.deleteEmail(emailId)
        call.enqueue(object : Callback<BaseResponse>(deleteEmailCallback) {
            override fun onResponseSuccess(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // The cache is changed before the caller is notified, so a getCachedEmails call
                // made inside onSuccess already lacks the deleted entry.
                deleteEmailFromCache(emailId)
                deleteEmailCallback.onSuccess()
            }
        })
    }

    /**
     * Removes only the first entry whose id matches. If nothing is cached, nothing is saved. If
     * the id is absent, the list is saved back unchanged.
     */
    internal fun deleteEmailFromCache(emailId: String) {
        val emailAddresses = cacheManager.getSecondaryEmailAddresses()?.toMutableList()

        emailAddresses?.let {
            val iterator = emailAddresses.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == emailId) {
                    iterator.remove()
                    break
                }
            }

            cacheManager.saveSecondaryEmailAddresses(emailAddresses)
        }
    }

    override fun getEmails(listEmailsCallback: EmailsDataSource.ListEmailsCallback) {
        // Page 0 with size Int.MAX_VALUE asks for every address in one page.
        val call = emailService.getEmails(PagedRequest(page = 0, size = Int.MAX_VALUE))
        call.enqueue(object : Callback<ListEmailsResponse>(listEmailsCallback) {
            override fun onResponseSuccess(call: Call<ListEmailsResponse>, response: Response<ListEmailsResponse>) {
                val emailAddresses = response.body()?.emailAddresses
                // A null list leaves the existing cache as it was, but the caller still receives a
                // list, holding only the default email when one is known.
                emailAddresses?.let {
                    cacheManager.saveSecondaryEmailAddresses(it)
                }

                listEmailsCallback.onSuccess(addDefaultEmailToTheBeginningOfTheList(emailAddresses?.toMutableList() ?: mutableListOf()))
            }
        })
    }

    /**
     * Mutates and returns the same list. For example, cached [a, b] becomes [login email, a, b].
     * When there is no login response, account or email, the list comes back unchanged.
     */
    internal fun addDefaultEmailToTheBeginningOfTheList(emailAddresses: MutableList<EmailAddress>): List<EmailAddress> {
        userManager.loginResponse?.account?.email
            ?.let {
                emailAddresses.add(0, EmailAddress(it, "DEFAULT"))
            }

        return emailAddresses
    }

    override fun getCachedEmails(): List<EmailAddress> {
        val emailAddresses = cacheManager.getSecondaryEmailAddresses()?.toMutableList() ?: mutableListOf()
        return addDefaultEmailToTheBeginningOfTheList(emailAddresses)
    }
}
