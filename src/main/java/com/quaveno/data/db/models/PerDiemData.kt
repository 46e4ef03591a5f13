/*
 * Holds mutable per-diem state: nullable day and segment lists and four Boolean flags, each
 * defaulting to null or false.
 */
package com.quaveno.data.db.models

data class PerDiemData(
    var days: List<PerDiemDayData>? = null,
    var segments: List<PerDiemSegmentData>? = null,
    var isVoided: Boolean = false,
    var isThreeMonthRuleDetected: Boolean = false,
    var isThreeMonthRuleApplied: Boolean = false,
    var isEarlyReturnApplied: Boolean = false,
)
