package com.quaveno.data.models.creditcards

/**
 * The period a card's spending limit renews in; Total never renews. Parcelled by name.
 */
enum class SpendingLimitType {
    Monthly,
    Quarterly,
    Annual,
    Total
}
