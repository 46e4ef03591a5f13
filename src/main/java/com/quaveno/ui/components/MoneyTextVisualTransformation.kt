/*
 * Shows a field's raw digit string as a formatted money amount, reading the digits as minor units
 * of the given currency and optionally following them with the currency symbol in a smaller
 * superscript style. The offset mapping keeps the cursor pinned after the last digit of the
 * amount, before the symbol.
 */
package com.quaveno.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import com.quaveno.utils.MoneyFormatter
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal class MoneyTextVisualTransformation(
    val currencyUnit: CurrencyUnit,
    val isCurrencyVisible: Boolean,
    val currencyTextStyle: TextStyle
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Only colour and font size are taken from currencyTextStyle; its other properties are not
        // applied to the symbol.
        val defaultStyle = SpanStyle(
            color = currencyTextStyle.color,
            fontSize = currencyTextStyle.fontSize,
            baselineShift = BaselineShift.Superscript
        )

        val formattedText = buildAnnotatedString {
            // With a two-decimal currency, input "1250" shows as 12.50, and blank input shows
            // zero; text that toLong cannot parse throws NumberFormatException.
            val costMoney =
                Money.ofMinor(currencyUnit, if (text.isNotBlank()) text.text.toLong() else 0)

            append(MoneyFormatter.getMoneyFormatted(costMoney))
            if (isCurrencyVisible) {
                withStyle(defaultStyle) {
                    append(currencyUnit.symbol)
                }
            }
        }

        val offsetTranslator = FixedCursorAtEndOffsetMapping(
            contentLength = text.length,
            formattedContentLength = formattedText.length,
            suffixLength = if (isCurrencyVisible) currencyUnit.symbol.length else 0
        )

        return TransformedText(formattedText, offsetTranslator)
    }

    // Keeps the cursor pinned at the end of the amount, before the currency suffix.
    private class FixedCursorAtEndOffsetMapping(
        private val contentLength: Int,
        private val formattedContentLength: Int,
        private val suffixLength: Int
    ) : OffsetMapping {
        /**
         * Every raw offset maps to the end of the amount: a 6-character formatted string with a
         * 1-character symbol gives offset 5.
         */
        override fun originalToTransformed(offset: Int) =
            formattedContentLength - suffixLength

        /**
         * Any position in the shown text maps back to the end of the raw digits, so typing always
         * appends.
         */
        override fun transformedToOriginal(offset: Int) =
            contentLength
    }
}
