package com.quaveno.data.models.creditcards

/**
 * Why the user terminates a card. Passed between screens by name.
 */
enum class CardTerminationReason {
    CardLost,
    CardStolen,
    CardDetailsCompromised,
    CardNotNeeded
}
