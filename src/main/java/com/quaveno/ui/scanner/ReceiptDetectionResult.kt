package com.quaveno.ui.scanner

/**
 * Possible results of detection for a receipt in a given bitmap image
 *
 * [OK]: A proper looking receipt was found.
 * [OK_BUT_TOO_SMALL]: A receipt shape was detected, but it's too far away to scan properly, the user should get closer.
 * [BAD]: No receipt was found, and no low contrast detected.
 * [LOW_CONTRAST]: No receipt was found, but there is low contrast detected, indicating a potential receipt being there.
 */
enum class ReceiptDetectionResult {
    /**
     * Declaration order is not used by the calculator, which picks each value with explicit
     * checks.
     */
    OK,
    OK_BUT_TOO_SMALL,
    BAD,
    LOW_CONTRAST,
}
