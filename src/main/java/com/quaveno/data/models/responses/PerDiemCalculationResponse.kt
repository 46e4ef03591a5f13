package com.quaveno.data.models.responses

import com.google.gson.annotations.Expose

/**
 * Custom response from calculating a per diem.
 */
data class PerDiemCalculationResponse(
    @Expose
    val calculation: PerDiemCalculation
) : BaseResponse()
