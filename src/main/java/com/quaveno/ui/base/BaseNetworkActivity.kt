/*
 * Shows network errors for an activity by forwarding both NetworkView calls to a ConnectionHandler
 * bound to the window's content view.
 */
package com.quaveno.ui.base

import com.quaveno.data.models.NetworkCallError
import com.quaveno.ui.ConnectionHandler

abstract class BaseNetworkActivity : BaseActivity(), NetworkView {

    /**
     * Built lazily, so the content view is looked up on first use rather than at construction.
     */
    private val connectionHandler by lazy {
        ConnectionHandler(findViewById(android.R.id.content))
    }

    override fun showNoConnectionError() {
        connectionHandler.showNoConnectionError()
    }

    override fun showError(error: NetworkCallError) {
        connectionHandler.showError(error)
    }
}
