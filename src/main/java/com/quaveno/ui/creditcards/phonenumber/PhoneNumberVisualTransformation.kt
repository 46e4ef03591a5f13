/*
 * Formats phone number input for display in a Compose text field, either by showing a fixed
 * example hint or by running the raw text through an as-you-type formatter. filter picks the path:
 * with a hint, the hint replaces the text and ExamplePhoneNumberHintOffsetMapping maps cursor
 * offsets. Otherwise reformat prepends the country calling code and feeds each non-separator
 * character to the shared formatter. It then removes the calling code prefix from the result and
 * builds two index tables, which the anonymous OffsetMapping reads with clamped offsets. The
 * formatter is stateful and is cleared at the start of every reformat call.
 */
package com.quaveno.ui.creditcards.phonenumber

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.quaveno.utils.PhoneNumberHelper

class PhoneNumberVisualTransformation(
    private val formattedExampleNumberHint: AnnotatedString?,
    countryCode: String,
) : VisualTransformation {
    private val phoneNumberHelper = PhoneNumberHelper()
    /**
     * One formatter instance is reused across filter calls, which is why reformat must clear it
     * first.
     */
    private val phoneNumberFormatter = phoneNumberHelper.getAsYouTypeFormatter(countryCode)
    /**
     * orEmpty turns a missing calling code into an empty prefix, so the concatenation and
     * removePrefix below never see null.
     */
    private val countryCallingCode = phoneNumberHelper.getCountryCallingCode(countryCode).orEmpty()

    override fun filter(text: AnnotatedString): TransformedText {
        if (formattedExampleNumberHint != null) {
            // The hint is shown in place of the typed text, so the offset mapping must translate
            // between two unrelated strings.
            return TransformedText(
                formattedExampleNumberHint,
                ExamplePhoneNumberHintOffsetMapping(text),
            )
        }
        // The calling code is placed ahead of the typed characters so the formatter receives it
        // before the digits.
        val transformation = reformat(countryCallingCode + text, Selection.getSelectionEnd(text))
        return TransformedText(
            AnnotatedString(transformation.formatted.orEmpty()),
            object : OffsetMapping {
                // coerceIn clamps the offset, so any offset past the end lands on the table's last
                // entry instead of throwing.
                override fun originalToTransformed(offset: Int): Int =
                    transformation.originalToTransformed[
                        offset.coerceIn(transformation.originalToTransformed.indices),
                    ]

                override fun transformedToOriginal(offset: Int): Int =
                    transformation.transformedToOriginal[
                        offset.coerceIn(transformation.transformedToOriginal.indices),
                    ]
            },
        )
    }

    /**
     * The two lists are lookup tables indexed by offset, each ending with one extra entry for the
     * end of the text.
     */
    private data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>,
    )

    // Feeds the digits to the as-you-type formatter, remembering the cursor position,
    // and builds the offset maps between the raw and the formatted text.
    private fun reformat(
        phoneNumberText: CharSequence,
        cursorPosition: Int,
    ): Transformation {
        phoneNumberFormatter.clear()
        /**
         * The zero char marks that no non-separator has been held back yet.
         */
        var lastNonSeparator = 0.toChar()
        var hasCursor = false
        /**
         * Each non-separator is held back one step and fed when the next one appears, so the
         * character just before the cursor is fed with hasCursor set to true.
         */
        for (offset in phoneNumberText.indices) {
            val charAt = phoneNumberText[offset]
            if (PhoneNumberUtils.isNonSeparator(charAt)) {
                if (lastNonSeparator != 0.toChar()) {
                    phoneNumberFormatter.inputDigitAndFormat(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = charAt
            }
            if (offset == cursorPosition - 1) {
                hasCursor = true
            }
        }

        /**
         * Only the result of the final call is kept as the formatted text, and it is null when the
         * input has no non-separator.
         */
        val phoneNumber: String? =
            if (lastNonSeparator != 0.toChar()) {
                phoneNumberFormatter.inputDigitAndFormat(lastNonSeparator, hasCursor)
                    ?.removePrefix(countryCallingCode)?.trimStart()
            } else {
                null
            }

        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()

        var specialCharactersCount = 0
        /**
         * For the formatted text "030 123", the first table becomes [0,1,2,4,5,6] and the second
         * becomes [0,1,2,2,3,4,5] before the end entries are appended.
         */
        phoneNumber.orEmpty().forEachIndexed { index, char ->
            if (!PhoneNumberUtils.isNonSeparator(char)) {
                specialCharactersCount += 1
                transformedToOriginal.add(index - specialCharactersCount)
            } else {
                originalToTransformed.add(index)
                transformedToOriginal.add(index - specialCharactersCount)
            }
        }

        /**
         * Appending one past the maximum gives the end of the text a mapping (7 and 6 in the
         * example above), and an empty result yields [0].
         */
        originalToTransformed.maxOrNull()?.let { originalToTransformed.add(it + 1) } ?: originalToTransformed.add(0)
        transformedToOriginal.maxOrNull()?.let { transformedToOriginal.add(it + 1) } ?: transformedToOriginal.add(0)

        return Transformation(phoneNumber, originalToTransformed, transformedToOriginal)
    }

    internal class ExamplePhoneNumberHintOffsetMapping(
        val text: AnnotatedString,
    ) : OffsetMapping {
        /**
         * Offsets inside the typed text pass through unchanged, and any other offset maps to
         * text.length + 1. For typed text "12", offset 5 becomes 3.
         */
        override fun originalToTransformed(offset: Int): Int {
            return if (offset < 0 || offset >= text.length) {
                text.length + 1
            } else {
                offset
            }
        }

        /**
         * Offsets outside the typed text map to text.length. For typed text "12", offset 5 becomes
         * 2.
         */
        override fun transformedToOriginal(offset: Int): Int {
            return if (offset < 0 || offset >= text.length) {
                text.length
            } else {
                offset
            }
        }
    }
}
