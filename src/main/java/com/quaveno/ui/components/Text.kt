/*
 * Composable text helpers that wrap Material Text with the app theme's typography and colors and a
 * small upward offset. The money helpers show a formatted amount followed by its currency symbol,
 * and a dash when there is no amount. MoneyText and SingleDotEllipsisText both react to overflow
 * reported in onTextLayout by writing remembered state. That write recomposes the text and
 * triggers another layout, so the text shrinks or is cut over several passes until it fits. Their
 * state is keyed on the input, so a new amount or text starts again from full size or the full
 * string.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier
) {
    AppText(
        text = text,
        modifier = modifier,
        style = AppTheme.typography.XL
    )
}

/**
 * Shows the amount in XXXL with the currency symbol raised as a superscript at XL size.
 */
@Composable
fun BigMoneyText(
    money: Money?,
    modifier: Modifier = Modifier,
    textDecoration: TextDecoration? = null
) {
    MoneyText(
        money = money,
        modifier = modifier,
        style = AppTheme.typography.XXXL,
        textDecoration = textDecoration,
        currencySymbolStyle = SpanStyle(
            baselineShift = BaselineShift.Superscript,
            fontSize = AppTheme.typography.XL.fontSize
        )
    )
}

@Composable
fun MoneyText(
    money: Money?,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.M,
    color: Color = AppTheme.colors.textPrimary,
    prefix: String = "",
    textDecoration: TextDecoration? = null,
    currencySymbolStyle: SpanStyle? = null
) {
    // Keyed on the amount, so the scale starts over at full size when the amount changes.
    val fontScale = remember(money) { mutableStateOf(1f) }
    // A null amount renders only "-", without the prefix.
    val text = if (money != null) {
        buildAnnotatedString {
            append(prefix)

            append(MoneyFormatter.getMoneyFormatted(money))
            if (currencySymbolStyle != null) {
                // The symbol span is multiplied by the same scale as the body text, so both shrink
                // together on overflow.
                withStyle(currencySymbolStyle.copy(fontSize = currencySymbolStyle.fontSize.times(fontScale.value))) {
                    append(money.currencyUnit.symbol)
                }
            } else {
                // The non-breaking space keeps the amount and symbol from being split across a
                // line break.
                append("\u00A0")
                append(money.currencyUnit.symbol)
            }
        }
    } else {
        AnnotatedString("-")
    }

    AppText(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        maxLines = 1,
        // Shrinks the text step by step until it fits on one line
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow) {
                // Each overflowing layout multiplies the scale by 0.9, for example 1 → 0.9 → 0.81,
                // and every state write lays the text out again at the smaller size until it no
                // longer overflows.
                fontScale.value *= 0.9F
            }
        },
        style = style.copy(fontSize = style.fontSize * fontScale.value)
    )
}

/**
 * The string overload takes a configurable yOffset, which defaults to 1 dp upward and is applied
 * after the caller's modifier.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = AppTheme.typography.M,
    yOffset: Dp = (-1).dp
) {
    Text(
        text = text,
        modifier = modifier.then(Modifier.offset(y = yOffset)),
        color = color,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * The AnnotatedString overload, used by MoneyText, always uses a fixed 1 dp upward offset and has
 * no yOffset parameter.
 */
@Composable
fun AppText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = AppTheme.typography.M
) {
    Text(
        text = text,
        modifier = modifier.then(Modifier.offset(y = (-1).dp)),
        color = color,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

@Preview
@Composable
fun BigMoneyTextPreview() {
    AppTheme {
        // ofMinor takes minor units, so 1234 is 12.34 EUR.
        BigMoneyText(money = Money.ofMinor(CurrencyUnit.EUR, 1234))
    }
}

@Composable
fun SingleDotEllipsisText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // Fills the style's unset fields with defaults for the current layout direction before it is
    // passed to Text.
    val resolvedStyle = resolveDefaults(style, LocalLayoutDirection.current)
    // Keyed on text, so a new string starts untruncated instead of keeping an earlier cut.
    val currentText = remember(text) { mutableStateOf(text) }
    Text(
        text = currentText.value,
        modifier = modifier,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        // Cuts the text at the end of the first line and ends it with a single dot
        onTextLayout = { layoutResult ->
            if (layoutResult.hasVisualOverflow) {
                // The visible end of the first line is measured against the currently displayed
                // string. The next line then cuts the original text at that offset minus one,
                // leaving room for the dot; if the end is 10, characters 0 to 8 are kept and a dot
                // is added. If the result still overflows, the next layout cuts again.
                val end = layoutResult.getLineEnd(0, true)
                // maxOf keeps the substring end from going below 0 when nothing fits, which leaves
                // just ".".
                val newText = text.substring(0, maxOf(0, end - 1))
                currentText.value = "$newText."
            }
        },
        style = resolvedStyle
    )
}

@Preview
@Composable
fun SingleDotEllipsisTextPreview() {
    AppTheme {
        SingleDotEllipsisText(
            text = "Some long text here",
            style = AppTheme.typography.M.copy(color = Color.Black)
        )
    }
}
