/*
 * Turns the result of an address-picking screen into a PlaceResult. The caller builds the launch
 * intent itself, and createIntent passes that intent through unchanged. parseResult reads a Place
 * and an AddressType from the returned extras, using the typed getters on API 34 and later and a
 * cast on older versions.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.addmileage.route.AddressType

class AddressResultContract : ActivityResultContract<Intent, AddressResultContract.PlaceResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PlaceResult =
        if (resultCode == Activity.RESULT_OK) {
            val place: Place? = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    it.getParcelableExtra("place_result", Place::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("place_result") as? Place
                }
            }
            val addressType = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    it.getSerializableExtra("extra_address_type", AddressType::class.java)
                } else {
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    it.getSerializableExtra("extra_address_type") as? AddressType
                }
            }
            // With RESULT_OK, either field can still be null, for example when there is no intent
            // or when an extra is missing or has the wrong type.
            PlaceResult.Result(place, addressType)
        } else {
            PlaceResult.NoResult
        }

    sealed class PlaceResult {
        data object NoResult : PlaceResult()
        class Result(val place: Place?, val addressType: AddressType?) : PlaceResult()

        /**
         * Both helpers return null for NoResult, so callers can skip the type check.
         */
        fun placeOrNull(): Place? = (this as? Result)?.place
        fun resultOrNull(): Result? = (this as? Result)
    }
}
