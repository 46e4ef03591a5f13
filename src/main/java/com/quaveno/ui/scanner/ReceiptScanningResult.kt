package com.quaveno.ui.scanner

/**
 * different scanning results
 */
enum class ReceiptScanningResult {
    OK,
    /**
     * Edges were detected but cover too little of the image.
     */
    OK_BUT_TOO_SMALL,
    BAD,
    LOW_CONTRAST,
}
