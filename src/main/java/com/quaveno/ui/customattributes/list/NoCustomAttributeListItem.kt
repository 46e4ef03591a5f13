/*
 * Marks the list's blank entry, meaning no value is chosen.
 */
package com.quaveno.ui.customattributes.list

class NoCustomAttributeListItem : CustomAttributeListItem()
