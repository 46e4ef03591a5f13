package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.ui.rejectionreason.RejectionReasonActivity

/**
 * Gives the comment typed in RejectionReasonActivity (possibly empty), or null when the screen
 * was left without rejecting.
 */
class RejectionReasonResultContract : ActivityResultContract<Intent, String?>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK)
            intent?.getStringExtra(RejectionReasonActivity.EXTRA_REJECTION_REASON)
        else
            null
}
