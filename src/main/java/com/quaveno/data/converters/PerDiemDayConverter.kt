/*
 * Copies a per diem day field by field between the stored and domain models; the date and the
 * three meal values pass through unchanged.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.PerDiemDayData
import com.quaveno.data.models.perdiem.PerDiemDay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerDiemDayConverter @Inject constructor() :
    Converter<PerDiemDayData, PerDiemDay>(
        {
            PerDiemDay(
                date = it.date,
                breakfast = it.breakfast,
                lunch = it.lunch,
                dinner = it.dinner,
                isAccommodationProvided = it.accommodationProvided
            )
        },
        {
            PerDiemDayData(
                date = it.date,
                breakfast = it.breakfast,
                lunch = it.lunch,
                dinner = it.dinner,
                accommodationProvided = it.isAccommodationProvided
            )
        }
    )
