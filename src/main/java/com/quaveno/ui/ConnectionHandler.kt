/*
 * Shows network failures as long Snackbars on an optional view, anchored to an optional second
 * view. showError(NetworkCallError) maps known API error codes to specific messages, shown as
 * either warnings or errors. Any other code gets a generic server error. Nothing is shown when the
 * view is null.
 */
package com.quaveno.ui

import android.view.View

import com.quaveno.R
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar

class ConnectionHandler(
    private val view: View?,
    private val anchorView: View? = null
) {

    fun showNoConnectionError() {
        showError(R.string.general_no_connection_error)
    }

    fun showError(error: NetworkCallError) {
        // A value that is not an ApiError gives a null code and takes the else branch. For
        // example, a non-API failure shows general_server_error, while codes 1501 and 2601 use the
        // warning style.
        when ((error as? ApiError)?.errorCode) {
            1501 -> showWarning(R.string.item_not_found)
            1505 -> showError(R.string.trip_not_found)
            1506 -> showError(R.string.parent_trip_already_submitted)
            2601 -> showWarning(R.string.benefit_not_found_error_message)
            else -> showError(R.string.general_server_error)
        }
    }

    /**
     * This private overload takes a string resource id. The mapped calls above resolve to it
     * because their argument is an Int.
     */
    private fun showError(errorString: Int) {
        view?.let { view ->
            SnackBarUtils.makeError(view, errorString, Snackbar.LENGTH_LONG)
                .setAnchorView(anchorView)
                .show()
        }
    }

    private fun showWarning(errorString: Int) {
        view?.let { view ->
            SnackBarUtils.makeWarning(view, errorString, Snackbar.LENGTH_LONG)
                .setAnchorView(anchorView)
                .show()
        }
    }
}
