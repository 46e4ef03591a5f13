/*
 * Tints a TextView's compound drawables and sets its status text; the string-resource overload
 * resolves the text and then delegates.
 */
package com.quaveno.utils.extensions

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun TextView.setStartDrawableTint(@ColorRes color: Int) {
    // Color.TRANSPARENT is 0, so passing 0 skips resource lookup and applies a fully transparent
    // tint.
    val tint = if (color == Color.TRANSPARENT) color else ContextCompat.getColor(context, color)
    // All set compound drawables (start, top, end and bottom) get the tint, not only the start
    // one.
    compoundDrawablesRelative.filterNotNull().forEach { it.setTint(tint) }
}

fun TextView.bindStatus(@ColorRes drawableTint: Int, status: String) {
    setStartDrawableTint(drawableTint)
    text = status
}

fun TextView.bindStatus(@ColorRes drawableTint: Int, @StringRes status: Int) =
    bindStatus(drawableTint, context.getString(status))
