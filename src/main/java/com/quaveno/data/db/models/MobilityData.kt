/*
 * Mobility benefit type with international and subscription flags and an optional annual validity
 * date.
 */
package com.quaveno.data.db.models

import com.quaveno.data.models.benefits.MobilityType

data class MobilityData(
    val type: MobilityType,
    val isInternational: Boolean,
    val isSubscription: Boolean,
    val annualValidityDate: String? = null
)
