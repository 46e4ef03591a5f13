/*
 * Passes the caller's Intent through unchanged and reads back the cost unit chosen in
 * SelectCostUnitActivity, along with the index of its booking. A Result comes only from RESULT_OK
 * with an Intent; every other return gives NoResult.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.data.models.CostUnit
import com.quaveno.ui.costunit.SelectCostUnitActivity

class CostUnitSelectorResultContract : ActivityResultContract<Intent, BookingValuesResult<CostUnit?>>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): BookingValuesResult<CostUnit?> {
        val costUnit: CostUnit? =
            if (intent != null) {
                if (Build.VERSION.SDK_INT >= 34)
                    // API 34 and later use the typed lookup. Earlier releases read any Parcelable
                    // and cast with as?, turning a wrong type into null.
                    intent.getParcelableExtra(SelectCostUnitActivity.EXTRA_SELECTED_COST_UNIT, CostUnit::class.java)
                else
                    intent.getParcelableExtra<android.os.Parcelable>(SelectCostUnitActivity.EXTRA_SELECTED_COST_UNIT) as? CostUnit
            } else
                null
        // A null costUnit ("none" picked) is a result too: it clears the booking's cost unit.
        return if (resultCode == Activity.RESULT_OK && intent != null)
            // A missing index extra points the result at booking 0.
            BookingValuesResult.Result(costUnit, intent.getIntExtra("extra_booking_index", 0))
        else
            BookingValuesResult.NoResult<CostUnit?>()
    }
}
