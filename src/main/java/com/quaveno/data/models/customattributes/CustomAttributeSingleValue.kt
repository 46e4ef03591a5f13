/*
 * Single attribute value; empty or whitespace-only text counts as no value.
 */
package com.quaveno.data.models.customattributes

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomAttributeSingleValue(
        val value: String
) : CustomAttributeValue() {

    override fun hasValue() = value.isNotBlank()
}
