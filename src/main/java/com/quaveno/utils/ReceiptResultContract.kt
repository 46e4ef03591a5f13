/*
 * Launches the caller's Intent unchanged and reads a MyReceipt from its "extra_receipt" extra, or
 * returns null.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt

class ReceiptResultContract : ActivityResultContract<Intent, MyReceipt?>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MyReceipt? {
        return if (resultCode == Activity.RESULT_OK) {
            // A null result intent gives null.
            intent?.run {
                // API 34 and newer use the typed getter; older versions use the untyped one plus a
                // safe cast, so an extra of another type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    getParcelableExtra(
                        "extra_receipt",
                        MyReceipt::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra<Parcelable>("extra_receipt") as? MyReceipt
                }
            }
        } else {
            // Any code other than RESULT_OK gives null, even if a receipt was attached.
            null
        }
    }
}
