/*
 * Receives a string and drops it, so calling it changes nothing.
 */
package com.quaveno.ui.costcenter

internal object NoSearchResultsPreviewTextHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
