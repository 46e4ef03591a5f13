/*
 * Shows the max trip duration error as a snackbar only when the flag is set, and suspends until
 * the snackbar closes.
 */
package com.quaveno.ui.addtrip.tripdetails

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult

suspend fun showMaxTripDurationSnackbar(
    showMaxTripDurationError: Boolean,
    scaffoldState: ScaffoldState,
    maxDurationErrorMessage: String,
    onSnackbarDismissed: () -> Unit
) {
    if (!showMaxTripDurationError) return

    val result = scaffoldState.snackbarHostState.showSnackbar(maxDurationErrorMessage)
    // Only a dismissal, not an action press, calls onSnackbarDismissed.
    if (result == SnackbarResult.Dismissed) {
        onSnackbarDismissed()
    }
}
