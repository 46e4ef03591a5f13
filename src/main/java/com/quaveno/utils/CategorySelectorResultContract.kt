package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.data.models.originatorsummary.Category

/**
 * Reads a Category chosen in another screen, along with the index of the booking it was chosen
 * for. Like the other contracts, the caller builds the launch intent and it is passed through
 * unchanged. A result needs both RESULT_OK and a category extra that parses; anything else yields
 * NoResult.
 */
class CategorySelectorResultContract : ActivityResultContract<Intent, BookingValuesResult<Category>>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): BookingValuesResult<Category> {
        val category: Category? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelableExtra("extra_selected_category", Category::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("extra_selected_category") as? Category
            }
        }

        return if (resultCode == Activity.RESULT_OK && category != null) {
            // category is non-null only when intent is non-null, so the assertion holds here. A
            // missing index extra falls back to 0.
            BookingValuesResult.Result(category, intent!!.getIntExtra("extra_booking_index", 0))
        } else {
            BookingValuesResult.NoResult()
        }
    }
}
