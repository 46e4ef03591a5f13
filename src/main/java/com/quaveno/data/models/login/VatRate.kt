/*
 * A named VAT rate, parcelable so it can be passed in Android Bundles.
 */
package com.quaveno.data.models.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VatRate(
    val id: String,
    val name: String,
    val rate: Double,
) : Parcelable
