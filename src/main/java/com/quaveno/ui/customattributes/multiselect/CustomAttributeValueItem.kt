package com.quaveno.ui.customattributes.multiselect

/**
 * One value of a multi-select company field. Equality uses only value; isSelected is toggled in
 * place by the list.
 */
data class CustomAttributeValueItem(val value: String) {
    var isSelected: Boolean = false
}
