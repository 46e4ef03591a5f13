/*
 * Two delay constants for selection changes: a short one of 10 and a long one of 300.
 */
package com.quaveno.ui.rejectionreason

internal object SelectionChangeDelays {
    val shortDelay = 10L
    val longDelay = 300L
}
