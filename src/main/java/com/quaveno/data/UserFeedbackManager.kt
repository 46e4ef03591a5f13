/*
 * Each initiateUserFeedback call adds one to the submissions counter in UserManager. At three or
 * more it runs the callback and resets the counter to zero. E.g. with the counter at 2, one call
 * raises it to 3, shows the dialog, then stores 0.
 */
package com.quaveno.data

import javax.inject.Inject

class UserFeedbackManager @Inject constructor(
    private val userManager: UserManager
) {
    companion object {
        private const val SUBMISSIONS_COUNTER_THRESHOLD = 3
    }

    fun initiateUserFeedback(showDialogCallback: () -> Unit) {
        incrementSubmissionsCounter()
        shouldShowRatingDialog(showDialogCallback)
    }

    private fun incrementSubmissionsCounter() {
        userManager.submissionsCounter = userManager.submissionsCounter + 1
    }

    private fun shouldShowRatingDialog(showRatingDialog: () -> Unit) {
        if (userManager.submissionsCounter >= SUBMISSIONS_COUNTER_THRESHOLD) {
            showRatingDialog()
            userManager.submissionsCounter = 0
        }
    }
}
