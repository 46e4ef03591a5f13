/*
 * Holds one Gson-mapped currency. isSelected and recency are local state without @Expose, and
 * matches drives search.
 */
package com.quaveno.data.models.currencies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyCurrency(
        @Expose
        val countryCode: String,
        @Expose
        val currencyCode: String,
        @Expose
        val name: String,
        @Expose
        @SerializedName("mostCommon")
        private val _mostCommon: Boolean?
) {

    var isSelected: Boolean = false

    var recency: Int? = 0

    val isMostCommon: Boolean
        get() = _mostCommon ?: false

    fun matches(query: String): Boolean {
        // Only the stored text is lowercased, so callers must pass a lowercase query. The space
        // check matches word starts, e.g. "dollar" in "US Dollar".
        return currencyCode.lowercase().startsWith(query) || name.lowercase().startsWith(query) || name.lowercase().contains(" " + query)
    }

}
