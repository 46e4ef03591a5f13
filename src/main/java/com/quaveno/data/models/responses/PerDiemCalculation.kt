/*
 * Holds an optional per diem total as a money amount.
 */
package com.quaveno.data.models.responses

import com.google.gson.annotations.Expose
import org.joda.money.Money

data class PerDiemCalculation(
    @Expose
    var total: Money? = null
)
