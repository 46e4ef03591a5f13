/*
 * Produces the final string for any TextWrapper case and then appends its suffix.
 */
@file:JvmName("TextWrapperKt")

package com.quaveno.data.models

import android.content.Context

fun TextWrapper.resolve(context: Context): String {
    // Inside this extension, the member `resolve` calls win over the extension, so the resource
    // branches do not recurse.
    val string: String = when (this) {
        is TextWrapper.StringResource -> resolve(context)
        is TextWrapper.StringWrapper -> value
        is TextWrapper.QuantityStringResource -> resolve(context)
    }.plus(suffix)

    return string
}
