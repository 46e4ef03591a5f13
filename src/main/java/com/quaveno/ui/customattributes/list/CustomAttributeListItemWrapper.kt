/*
 * Adapts a single custom attribute value into a list row type.
 */
package com.quaveno.ui.customattributes.list

import com.quaveno.data.models.customattributes.CustomAttributeSingleValue

data class CustomAttributeListItemWrapper(val item: CustomAttributeSingleValue) : CustomAttributeListItem()
