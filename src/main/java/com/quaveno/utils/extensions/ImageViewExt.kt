package com.quaveno.utils.extensions

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quaveno.R

/**
 * Tints the image with one colour for every state.
 */
fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * The error colour comes from the theme attribute read in ContextExt.
 */
fun ImageView.tintWithErrorColor() {
    setTint(context.errorColor)
}

fun ImageView.tintWithEmerald100() {
    setTint(ContextCompat.getColor(context,R.color.emerald_100))
}
