/*
 * Declares Retrofit endpoints to list, register and delete e-mail addresses. They return plain
 * Retrofit Calls, which send nothing until the caller runs execute() or enqueue(), and each Call
 * can run only once.
 */
package com.quaveno.networking.services

import com.quaveno.data.models.requests.AddEmailRequest
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.responses.AddEmailResponse
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.ListEmailsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface EmailService {

    @POST("api/v0/email/list")
    fun getEmails(@Body pagedRequest: PagedRequest): Call<ListEmailsResponse>

    @POST("api/v0/email/register")
    fun addEmail(@Body addEmailRequest: AddEmailRequest): Call<AddEmailResponse>

    @DELETE("api/v0/email/{email_id}")
    fun deleteEmail(@Path("email_id") emailId:String): Call<BaseResponse>
}
