/*
 * Passes the caller's Intent through unchanged and reads back the cost center chosen in
 * SelectCostCenterActivity, along with the index of the booking it belongs to. Only RESULT_OK with
 * an Intent gives a Result; a cancelled picker or a missing Intent gives NoResult.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.data.models.CostCenter
import com.quaveno.ui.costcenter.SelectCostCenterActivity

class CostCenterSelectorResultContract : ActivityResultContract<Intent, BookingValuesResult<CostCenter?>>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): BookingValuesResult<CostCenter?> {
        val costCenter: CostCenter? =
            if (intent != null) {
                if (Build.VERSION.SDK_INT >= 34)
                    // From API 34 the typed overload is used. Older releases read the extra
                    // untyped and cast it with as?, so a Parcelable of another type becomes null
                    // instead of throwing.
                    intent.getParcelableExtra(SelectCostCenterActivity.EXTRA_SELECTED_COST_CENTER, CostCenter::class.java)
                else
                    intent.getParcelableExtra<android.os.Parcelable>(SelectCostCenterActivity.EXTRA_SELECTED_COST_CENTER) as? CostCenter
            } else
                null
        // A null costCenter ("none" picked) is a result too: it clears the booking's cost center.
        return if (resultCode == Activity.RESULT_OK && intent != null)
            // Without the index extra, the result goes to booking 0.
            BookingValuesResult.Result(costCenter, intent.getIntExtra("extra_booking_index", 0))
        else
            BookingValuesResult.NoResult<CostCenter?>()
    }
}
