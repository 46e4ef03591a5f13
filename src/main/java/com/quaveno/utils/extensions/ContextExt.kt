/*
 * Reads colour attributes from this Context's theme into a TypedArray, takes the first entry and
 * recycles the array. If the attribute has no colour value, getColor returns its default of 0.
 */
package com.quaveno.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.R
import com.google.android.material.R as MaterialR

val Context.primaryColor: Int
    get() {
        val typedValue = TypedValue()

        val a = this.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorPrimary))
        val color = a.getColor(0, 0)

        // The TypedArray must be recycled after the colour is read; it is never used again.
        a.recycle()

        return color
    }

val Context.onBackgroundColor: Int
    get() {
        val typedValue = TypedValue()

        val a = this.obtainStyledAttributes(
            typedValue.data, intArrayOf(
                MaterialR.attr.colorOnBackground
            )
        )
        val color = a.getColor(0, 0)

        a.recycle()

        return color
    }

val Context.errorColor: Int
    get() {
        val typedValue = TypedValue()

        val a = this.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorError))
        val color = a.getColor(0, 0)

        a.recycle()

        return color
    }
