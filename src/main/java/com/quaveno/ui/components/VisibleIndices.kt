/*
 * Holds list positions split into fully and partially visible indices.
 */
package com.quaveno.ui.components

internal data class VisibleIndices(
    val fullyVisible: List<Int>,
    val partiallyVisible: List<Int>
)
