/*
 * Wraps a per-diem DTO under the JSON key perDiem, which stays the same even if the property is
 * renamed.
 */
package com.quaveno.data.models.requests

import com.quaveno.data.dto.models.PerDiemDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PerDiemCalculationRequest(
    @Expose @SerializedName(value = "perDiem") val perDiem: PerDiemDTO
)
