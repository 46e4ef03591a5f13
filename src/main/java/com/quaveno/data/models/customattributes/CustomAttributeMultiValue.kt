/*
 * Multi-select attribute value; it counts as set once the list holds any entry.
 */
package com.quaveno.data.models.customattributes

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomAttributeMultiValue(
        val values: List<String>
) : CustomAttributeValue() {

    override fun hasValue() = !values.isEmpty()
}
