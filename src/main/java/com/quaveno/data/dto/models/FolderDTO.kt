/*
 * Summarises a folder as an item count and an optional settlement gross sum; an absent count
 * parses as zero.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class FolderDTO(
    @SerializedName("count") @Expose val count: Int = 0,
    @SerializedName("settlementGrossSum") @Expose val settlementGrossSum: Money? = null,
)
