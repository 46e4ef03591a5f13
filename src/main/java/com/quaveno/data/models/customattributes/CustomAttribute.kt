/*
 * Defines one custom field as read by Gson and made parcelable by Parcelize. isMandatory is
 * mutable, while all other properties are fixed.
 */
package com.quaveno.data.models.customattributes

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The three lists are nullable, so callers must treat null and an empty list as separate cases.
 */
@Parcelize
data class CustomAttribute(
        @Expose
        val key: String,
        @Expose
        val type: CustomAttributeType,
        @Expose
        val label: String,
        @Expose
        @SerializedName("mandatory")
        var isMandatory: Boolean,
        @Expose
        val listItems: List<String>? = null,
        @Expose
        val onlyExpenseTypes: List<String>? = null,
        @Expose
        val onlyCategoryIds: List<String>? = null
) : Parcelable
