package com.quaveno.ui.main.benefits.monthly.header

import com.quaveno.data.models.benefits.BenefitType
import org.joda.money.Money

/**
 * A class representing the progress of a specific type of benefit:
 * @property collectedAmount How much has the employee already collected in this benefit type, in the current monthly period.
 * @property maxAmount The maximum monthly amount he is eligible for in this benefit type.
 * @property areBenefitsProcessed Was the total benefits for the current monthly period finished processing and checked, and can be considered.
 * @property benefitType Type of benefit defined in [BenefitType].
 */
data class BenefitProgress(
    val collectedAmount: Money,
    val maxAmount: Money?,
    val areBenefitsProcessed: Boolean,
    val benefitType: BenefitType
)
