/*
 * Does the same forwarding for fragments, binding the ConnectionHandler to the fragment's root
 * view.
 */
package com.quaveno.ui.base

import com.quaveno.data.models.NetworkCallError
import com.quaveno.ui.ConnectionHandler

abstract class BaseNetworkFragment : BaseFragment(), NetworkView {

    private val connectionHandler by lazy {
        // The root view is read on first use and kept for this fragment instance.
        ConnectionHandler(view)
    }

    override fun showNoConnectionError() {
        connectionHandler.showNoConnectionError()
    }

    override fun showError(error: NetworkCallError) {
        connectionHandler.showError(error)
    }
}
