package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText whose cursor always stays after the last character, so typed digits are appended
 * to the amount instead of landing where the user tapped.
 */
class CursorAtEndEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Called from the super constructor too, before text exists.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) {
            setSelection(length)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
