/*
 * Base type for rows in the list, each with a mutable selection flag.
 */
package com.quaveno.ui.customattributes.list

sealed class CustomAttributeListItem {

    var isSelected: Boolean = false
}
