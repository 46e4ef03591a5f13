/*
 * Pairs a legal document's name with its URL; Gson fills it from JSON, and Parcelize lets it
 * travel in Bundles.
 */
package com.quaveno.data.models.legal

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalDocument(@Expose @SerializedName("name") val name: String,
                         @Expose @SerializedName("url") val url: String) : Parcelable
