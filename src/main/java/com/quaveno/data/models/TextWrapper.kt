/*
 * Models text as a literal string, a string resource or a plurals resource, resolved later against
 * a Context. Each case can carry a suffix that is appended to the resolved value.
 */
package com.quaveno.data.models

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class TextWrapper {

    var suffix = ""
        private set

    // Text appended after the resolved value
    infix fun suffix(suffix: String): TextWrapper {
        // This mutates the same instance and returns it, so any holder of a shared wrapper sees
        // the latest suffix.
        this.suffix = suffix
        return this
    }

    class StringWrapper(val value: String) : TextWrapper()

    class StringResource(
        @StringRes private val id: Int,
        private vararg val formatArgs: Any
    ) : TextWrapper() {

        fun resolve(context: Context): String = context.getString(id, *formatArgs)

    }

    class QuantityStringResource(
        @PluralsRes private val id: Int,
        private val quantity: Int,
        private vararg val formatArgs: Any
    ) : TextWrapper() {

        fun resolve(context: Context): String = context.resources.getQuantityString(id, quantity, *formatArgs)

    }

}
