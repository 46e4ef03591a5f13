/*
 * Two states of receipt extraction: still pending, or done.
 */
package com.quaveno.data.models.originatorsummary

enum class ReceiptExtractionStatus {
    PENDING,
    DONE
}
