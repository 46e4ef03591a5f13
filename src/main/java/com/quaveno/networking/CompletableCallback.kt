/*
 * Observes an RxJava Completable and turns any error into a message on a BaseNetworkView. The
 * final onError(Throwable) classifies exceptions and passes them to the open
 * onError(NetworkCallError) and onNoConnection hooks. Handling of completion is left to
 * subclasses. The view is held only weakly, so once it has been collected the default hooks do
 * nothing.
 */
package com.quaveno.networking

import com.quaveno.data.models.ApiError
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.OtherError
import com.quaveno.ui.base.BaseNetworkView

import io.reactivex.rxjava3.observers.DisposableCompletableObserver

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

import timber.log.Timber

abstract class CompletableCallback(networkView: BaseNetworkView?) : DisposableCompletableObserver() {

    private val viewWeakReference = WeakReference(networkView)

    /**
     * This is final, so subclasses change failure handling only through the two open hooks below.
     * Unlike the other callbacks here, HTTP errors are tested first and ApiError last.
     */
    final override fun onError(t: Throwable) {
        t.printStackTrace()

        when (t) {
            is HttpException -> {
                val error: NetworkCallError = HttpError(t.code())
                Timber.d("HTTP Error: %s", error)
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
            is ApiError -> {
                val error: NetworkCallError = ApiError(t.errorCode)
                Timber.d("API Error: %s", error)
                onError(error)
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
