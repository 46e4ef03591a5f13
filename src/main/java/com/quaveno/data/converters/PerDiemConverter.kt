/*
 * Converts per diem data between the stored and domain models, handing each day and segment to its
 * own converter and copying the voided and rule flags unchanged.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.PerDiemData
import com.quaveno.data.models.perdiem.PerDiem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerDiemConverter @Inject constructor(
    private val perDiemSegmentConverter: PerDiemSegmentConverter,
    private val perDiemDayConverter: PerDiemDayConverter
) : Converter<PerDiemData, PerDiem>(
    {
        PerDiem(
            days = it.days?.map { perDiemDay -> perDiemDayConverter.convertFromFirst(perDiemDay) }
                ?: emptyList(),
            segments = it.segments?.map { perDiemSegment -> perDiemSegmentConverter.convertFromFirst(perDiemSegment) }
                ?: emptyList(),
            isVoided = it.isVoided,
            isThreeMonthRuleDetected = it.isThreeMonthRuleDetected,
            isThreeMonthRuleApplied = it.isThreeMonthRuleApplied,
            isEarlyReturnApplied = it.isEarlyReturnApplied
        )
    },
    {
        PerDiemData(
            days = it.days?.map { perDiemDay -> perDiemDayConverter.convertFromSecond(perDiemDay) },
            segments = it.segments?.map { perDiemSegment -> perDiemSegmentConverter.convertFromSecond(perDiemSegment) },
            isVoided = it.isVoided,
            isThreeMonthRuleDetected = it.isThreeMonthRuleDetected,
            isThreeMonthRuleApplied = it.isThreeMonthRuleApplied,
            isEarlyReturnApplied = it.isEarlyReturnApplied
        )
    }
)
