/*
 * Receives the outcome of a failed network call: either a classified error or no connection.
 */
package com.quaveno.networking

import com.quaveno.data.models.NetworkCallError

interface BaseNetworkCallback {
    fun onResponseError(error: NetworkCallError)

    fun onNoConnection()
}
