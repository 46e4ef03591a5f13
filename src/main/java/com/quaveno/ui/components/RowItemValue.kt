/*
 * A row value is either real text or a placeholder shown in its place; resolve turns either into a
 * String through the Context.
 */
package com.quaveno.ui.components

import android.content.Context
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.resolve

sealed class RowItemValue {
    /**
     * The when covers both sealed subclasses, so it needs no else branch.
     */
    fun resolve(context: Context): String {
        return when (this) {
            is Value -> value.resolve(context)
            is NoValue -> placeHolder.resolve(context)
        }
    }

    class NoValue(val placeHolder: TextWrapper) : RowItemValue()
    class Value(val value: TextWrapper) : RowItemValue()
}
