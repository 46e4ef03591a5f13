/*
 * The kinds of field a CustomAttribute declares through its type property.
 */
package com.quaveno.data.models.customattributes

enum class CustomAttributeType {
    TEXT,
    LIST,
    MULTISELECT
}
