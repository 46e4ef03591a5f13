/*
 * Observes an RxJava Single and checks its BaseResponse result before it reaches subclasses. A
 * result that reports isSuccess goes to onResult; otherwise an ApiError built from its errorCode
 * goes to the error hook. Exceptions are classified by type in the final onError(Throwable) and
 * routed to the open onError(NetworkCallError) or onNoConnection. The defaults of these hooks show
 * the message on a weakly held BaseNetworkView and do nothing once that view is collected.
 */
package com.quaveno.networking

import com.quaveno.data.models.ApiError
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.ui.base.BaseNetworkView

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

import timber.log.Timber

abstract class SingleCallback<T : BaseResponse>(networkView: BaseNetworkView?) :
        DisposableSingleObserver<T>() {

    private val viewWeakReference = WeakReference(networkView)

    abstract fun onResult(resultResp: T)

    /**
     * This is final, so subclasses receive results only through onResult, and only successful
     * ones.
     */
    final override fun onSuccess(response: T) {
        if (response.isSuccess) {
            onResult(response)
        } else {
            val error: NetworkCallError = ApiError(response.errorCode)
            Timber.d("API Error: $error")
            onError(error)
        }
    }

    final override fun onError(t: Throwable) {
        t.printStackTrace()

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

    open fun onNoConnection() {
        val networkView = viewWeakReference.get()
        networkView?.showNoConnectionError()
    }

    open fun onError(error: NetworkCallError) {
        val networkView = viewWeakReference.get()
        networkView?.showError(error)
    }

}
