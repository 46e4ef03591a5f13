/*
 * Per diem settings with disabled and accommodation flags, an optional infimumDate, and
 * reimbursableDefault. earlyReturnCutoff is read from deEarlyReturnCutoff, and dayDefaultSelection
 * from dayDefault, with that class's own defaults otherwise.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PerDiemConfiguration(
    @SerializedName("accommodationDisabled") @Expose
    val isAccommodationDisabled: Boolean = false,
    @Expose
    val infimumDate: String? = null,
    @Expose
    val reimbursableDefault: Boolean = true,
    @Expose
    val disabled: Boolean = false,
    @SerializedName("deEarlyReturnCutoff") @Expose
    val earlyReturnCutoff: String? = null,
    @SerializedName("dayDefault") @Expose
    val dayDefaultSelection: PerDiemDayDefaultSelection = PerDiemDayDefaultSelection(),
)
