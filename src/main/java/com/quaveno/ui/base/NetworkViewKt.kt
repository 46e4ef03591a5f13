/*
 * Routes an error to a weakly held view, giving no-connection errors and other network-call errors
 * their own callbacks.
 */
@file:JvmName("NetworkViewKt")

package com.quaveno.ui.base

import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.NoConnectionError

import java.lang.ref.WeakReference

fun WeakReference<out NetworkView>.handleError(error: Throwable) {
    val view = get()
    // Errors that are not NetworkCallError are ignored, as are all errors once the view has been
    // collected.
    if (error is NetworkCallError) {
        when (error) {
            is NoConnectionError -> view?.showNoConnectionError()
            else -> view?.showError(error)
        }
    }
}
