/*
 * Requests focus on an EditText and then shows or hides the soft keyboard after a delay posted on
 * the calling thread's Looper.
 */
package com.quaveno.utils.extensions

import android.os.Handler
import android.widget.EditText
import com.quaveno.utils.KeyboardUtils

fun EditText.openKeyboard(delayMillis: Long = 200L) {
    Handler().postDelayed({
        // Focus comes first so the keyboard call acts on this field.
        requestFocus()
        KeyboardUtils.openSoftKeyboard(context, this)
    }, delayMillis)
}

fun EditText.hideKeyboard(delayMillis: Long = 200L) {
    Handler().postDelayed({
        requestFocus()
        KeyboardUtils.hideSoftKeyboard(context, this)
    }, delayMillis)
}
