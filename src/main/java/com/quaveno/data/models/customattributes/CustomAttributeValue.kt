/*
 * Sealed parent of the parcelable attribute values; each subclass decides when it counts as
 * filled.
 */
package com.quaveno.data.models.customattributes

import android.os.Parcelable

sealed class CustomAttributeValue : Parcelable {
    abstract fun hasValue(): Boolean
}
