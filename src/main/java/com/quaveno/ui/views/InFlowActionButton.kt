/*
 * An extended FAB that switches between a shrunk, icon-only "next" state and an extended,
 * text-only "save" state.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class InFlowActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr) {

    fun switchToNext() {
        setIconResource(com.quaveno.R.drawable.ic_next)
        // The label is cleared before shrinking, so the collapsed button shows only the next icon.
        text = ""
        shrink()
    }

    fun switchToSave() {
        setText(com.quaveno.R.string.save)
        // Resource id 0 clears the icon, so the extended button shows only the save label.
        setIconResource(0)
        extend()
    }
}
