/*
 * Converts a whole per diem between PerDiemDTO and PerDiem. Each day and each segment goes to the
 * injected day and segment converters, and the flags are copied across. The two methods mirror
 * each other, so renaming a field means changing both.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.PerDiemDTO
import com.quaveno.data.models.perdiem.PerDiem
import javax.inject.Inject

class PerDiemDtoConverter @Inject constructor(
    private val perDiemDayDtoConverter: PerDiemDayDtoConverter,
    private val perDiemSegmentDtoConverter: PerDiemSegmentDtoConverter
) : DtoConverter<PerDiemDTO, PerDiem> {

    /**
     * Null day or segment lists stay null rather than becoming empty. The flags are renamed on the
     * way in: voided to isVoided, de3Detected and de3Applied to the three-month-rule pair, and
     * deEarlyReturnApplied to isEarlyReturnApplied.
     */
    override fun toDomain(dto: PerDiemDTO) = PerDiem(
        days = dto.days?.map(perDiemDayDtoConverter::toDomain),
        segments = dto.segments?.map(perDiemSegmentDtoConverter::toDomain),
        isVoided = dto.voided,
        isThreeMonthRuleDetected = dto.de3Detected,
        isThreeMonthRuleApplied = dto.de3Applied,
        isEarlyReturnApplied = dto.deEarlyReturnApplied
    )

    override fun toDto(domainModel: PerDiem) = PerDiemDTO(
        days = domainModel.days?.map(perDiemDayDtoConverter::toDto),
        segments = domainModel.segments?.map(perDiemSegmentDtoConverter::toDto),
        voided = domainModel.isVoided,
        de3Detected = domainModel.isThreeMonthRuleDetected,
        de3Applied = domainModel.isThreeMonthRuleApplied,
        deEarlyReturnApplied = domainModel.isEarlyReturnApplied
    )
}
