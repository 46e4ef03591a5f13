/*
 * Adapts a Retrofit callback into success and failure paths. A response counts as successful only
 * when it is HTTP 2xx and its body reports isSuccess, and only then does it reach
 * onResponseSuccess. Every other response goes to the overridable onResponseFailure. Thrown
 * failures are classified by type into a NetworkCallError or a no-connection signal. Both kinds of
 * failure go to the optional BaseNetworkCallback, and when that is null they are only logged.
 */
package com.quaveno.networking

import com.quaveno.data.models.ApiError
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.responses.BaseResponse

import java.io.IOException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

abstract class Callback<T : BaseResponse>(val callback: BaseNetworkCallback?) :
        retrofit2.Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A null body fails the isSuccess == true check, so an empty 2xx response takes the
        // failure path.
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            onResponseSuccess(call, response)
        } else {
            onResponseFailure(response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Timber.w(t, "onFailure()")

        when (t) {
            is ApiError -> {
                val error: NetworkCallError = ApiError(t.errorCode)
                Timber.d("API Error: $error")
                onError(error)
            }
            is HttpException -> {
                val error: NetworkCallError = HttpError(t.code())
                Timber.d("HTTP Error: $error")
                onError(error)
            }
            is SocketTimeoutException, is SSLHandshakeException -> {
                Timber.w("Timeout")
                onError(OtherError(t))
            }
            is IOException -> {
                Timber.w("No connection")
                onNoConnection()
            }
            else -> {
                onError(OtherError(t))
            }
        }
    }

    abstract fun onResponseSuccess(call: Call<T>, response: Response<T>)

    /**
     * Retrofit leaves body() null for non-2xx responses, so an HTTP 500, for example, arrives here
     * as ApiError(0) rather than an HttpError, and its error body is not read.
     */
    open fun onResponseFailure(response: Response<T>) {
        val error: NetworkCallError = ApiError(response.body()?.errorCode ?: 0)
        Timber.d("API Error: $error")
        onError(error)
    }

    private fun onNoConnection() {
        callback?.onNoConnection()
    }

    private fun onError(error: NetworkCallError) {
        callback?.onResponseError(error)
    }
}
