/*
 * Sealed base type for cost-unit list rows, with a mutable selection flag.
 */
package com.quaveno.ui.costunit

sealed class CostUnitListItem {
    var isSelected: Boolean = false
}
