/*
 * Passes the caller's Intent through unchanged and reads back a parcelable VatRate. It wraps the
 * rate with the booking index in Result, or returns NoResult when the result is not OK, no intent
 * came back, or the extra is missing or has another type.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.data.models.login.VatRate

class VatRateResultContract : ActivityResultContract<Intent, BookingValuesResult<VatRate>>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): BookingValuesResult<VatRate> {
        val vatRate: VatRate? =
            if (intent != null) {
                // The typed getParcelableExtra exists only from API 34; older versions read a
                // generic Parcelable and cast it safely, so a mismatch becomes null.
                if (Build.VERSION.SDK_INT >= 34)
                    intent.getParcelableExtra("extra_selected_vat_rate", VatRate::class.java)
                else
                    intent.getParcelableExtra<android.os.Parcelable>("extra_selected_vat_rate") as? VatRate
            } else
                null
        return if (resultCode == Activity.RESULT_OK && vatRate != null)
            // intent cannot be null here because vatRate is only set when intent exists; a missing
            // index extra defaults to 0.
            BookingValuesResult.Result(vatRate, intent!!.getIntExtra("extra_booking_index", 0))
        else
            BookingValuesResult.NoResult<VatRate>()
    }
}
