/*
 * Copies a per diem segment between the stored and domain models; both sides share the same four
 * fields, so each direction is a plain field-for-field copy with no defaults or checks.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.PerDiemSegmentData
import com.quaveno.data.models.perdiem.PerDiemSegment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerDiemSegmentConverter @Inject constructor() :
    Converter<PerDiemSegmentData, PerDiemSegment>(
        {
            PerDiemSegment(
                from = it.from,
                to = it.to,
                googlePlaceId = it.googlePlaceId,
                locationName = it.locationName
            )
        },
        {
            PerDiemSegmentData(
                from = it.from,
                to = it.to,
                googlePlaceId = it.googlePlaceId,
                locationName = it.locationName
            )
        }
    )
