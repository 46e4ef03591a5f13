/*
 * Callbacks a screen implements to report lost connectivity and other network-call failures.
 */
package com.quaveno.ui.base

import com.quaveno.data.models.NetworkCallError

interface NetworkView {

    fun showNoConnectionError()
    fun showError(error: NetworkCallError)
}
