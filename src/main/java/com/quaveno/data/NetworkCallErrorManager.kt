/*
 * Maps a failed network call's Throwable to the app's error types: HTTP status, no connection, or
 * other.
 */
package com.quaveno.data

import com.quaveno.data.models.HttpError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.NoConnectionError
import com.quaveno.data.models.OtherError
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

object NetworkCallErrorManager {
    fun getError(t: Throwable): NetworkCallError = when (t) {
        is HttpException -> HttpError(t.code())
        is SocketTimeoutException,
        is SSLHandshakeException -> OtherError(t)
        is IOException -> NoConnectionError(t)
        else -> OtherError(t)
    }
}
