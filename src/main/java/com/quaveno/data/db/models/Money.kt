package com.quaveno.data.db.models

/**
 * Represent monetary amount in minor currency units - e.g. cents for USD.
 *
 * @param amountMinor amount in minor currency units
 * @param currency currency code as defined in ISO 4217 (aka "Alpha-3 code")
 */
data class Money(
    val amountMinor: Long,
    val currency: String,
)
