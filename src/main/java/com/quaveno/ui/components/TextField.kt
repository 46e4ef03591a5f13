/*
 * Provides Compose input fields styled with AppTheme: two single-line outlined text fields, a
 * fixed-length one-time-code entry, and an amount entry for Money values. Every field is
 * stateless. The caller owns the value, receives each edit through a callback, and must pass the
 * new value back before it is shown. The code entry draws one box per digit over a BasicTextField
 * whose own text is hidden by its decorationBox, and reports whether the code is complete. The
 * money entry edits the amount's minor units as a digit string and reports them as a Long. The
 * previews at the end render each field in its main modes.
 */
package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.Cadet100
import com.quaveno.ui.theme.Cadet30
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Single-line field for plain String values that always shows a leading icon. The placeholder is
 * passed only when a hint exists, so a null hint reserves no placeholder slot.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    @DrawableRes leadingIconResId: Int,
    modifier: Modifier = Modifier,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    val labelTextStyle = AppTheme.typography.m

    // Both border colours are transparent, so no outline is drawn whether or not the field is
    // focused.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = labelTextStyle,
        placeholder = if (hint == null) null else {
            { AppText(text = hint, color = AppTheme.colors.textSecondary, style = AppTheme.typography.m) }
        },
        leadingIcon = {
            Icon(
                painterResource(leadingIconResId),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimensions.large)
            )
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            leadingIconColor = AppTheme.colors.iconPrimary
        )
    )
}

/**
 * Same look as the String variant, but the caller also owns the selection and composition carried
 * by TextFieldValue.
 */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = null,
    @DrawableRes
    leadingIconResId: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    val labelTextStyle = AppTheme.typography.m

    // Unlike the String variant, leadingIcon is null when no resource id is given, so no icon
    // space is reserved.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = labelTextStyle,
        placeholder = if (hint == null) null else {
            { AppText(text = hint, color = AppTheme.colors.textSecondary, style = AppTheme.typography.m) }
        },
        leadingIcon = if (leadingIconResId == null) null else {
            {
                Icon(
                    painterResource(leadingIconResId),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimensions.large)
                )
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            leadingIconColor = AppTheme.colors.iconPrimary
        )
    )
}

/**
 * value is the code typed so far. onValueChange gets the new text and whether it has exactly
 * digitsCount characters. Edits that would exceed digitsCount are dropped without calling back.
 * The text is not filtered to digits here; only the NumberPassword keyboard type is requested.
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (otpPart: String, isSubmitAvailable: Boolean) -> Unit,
    isEnabled: Boolean = true,
    mode: OtpTextFieldMode = OtpTextFieldMode.Normal,
    errorMessage: String? = null,
    digitsCount: Int = 6
) {
    LaunchedEffect(Unit) {
        // Keyed on Unit, this check runs once on first composition, so only the initial value is
        // checked. An over-long value makes it throw IllegalStateException.
        check(value.length <= digitsCount) { "Otp text value must not have more than $digitsCount characters" }
    }
    // Remembered so the same requester survives recomposition; it is attached below and used by
    // the isEnabled effect.
    val focusRequester = remember { FocusRequester() }
    Column {
        // The TextFieldValue is rebuilt on every composition with the cursor after the last
        // character, so edits can only add or remove at the end. For example, "123" gets selection
        // (3, 3).
        BasicTextField(
            value = TextFieldValue(value, TextRange(value.length)),
            onValueChange = {
                if (it.text.length <= digitsCount) {
                    // With digitsCount 6, typing the sixth digit reports ("123456", true). A
                    // seventh key gives seven characters and is ignored.
                    onValueChange(it.text, it.text.length == digitsCount)
                }
            },
            modifier = modifier.focusRequester(focusRequester),
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.small),
                    verticalAlignment = Alignment.Top
                ) {
                    // Box i shows value[i] or stays empty. The focused box is the first empty one,
                    // at index value.length. Example: value "12" with 6 digits shows 1 and 2,
                    // focuses box 2, and leaves boxes 3 to 5 empty. When all boxes are filled, no
                    // index equals value.length, so none is focused.
                    repeat(digitsCount) { i ->
                        CharView(
                            isFocused = value.length == i,
                            char = if (i >= value.length) "" else value[i].toString(),
                            textFieldMode = mode
                        )
                    }
                }
            }
        )
        // Keyed on isEnabled, so it re-runs each time the flag changes and requests focus whenever
        // the field becomes enabled, including on first composition.
        LaunchedEffect(isEnabled) {
            if (isEnabled) focusRequester.requestFocus()
        }
        // The error text appears only when the mode is Error and a message is also given.
        if (mode is OtpTextFieldMode.Error && errorMessage != null) {
            Spacer(Modifier.height(AppTheme.dimensions.small))
            Text(
                text = errorMessage,
                color = MaterialTheme.colors.error,
                style = AppTheme.typography.s
            )
        }
    }

}

/**
 * Draws one fixed 46 by 58 dp digit box, with an extra stroke when it is the next box to fill.
 */
@Composable
private fun CharView(char: String, isFocused: Boolean, textFieldMode: OtpTextFieldMode) {
    LaunchedEffect(Unit) {
        // Runs once per box on first composition, so only the first char passed to each box is
        // checked.
        check(char.length <= 1) { "char length is bigger than 1" }
    }
    // Success and Error modes take priority over focus. Cadet100 applies only to the focused box
    // in any other mode. The Success and Error branches give the same result as the else branch,
    // so focus changes only this colour.
    val color = when {
        textFieldMode == OtpTextFieldMode.Success -> textFieldMode.color
        textFieldMode == OtpTextFieldMode.Error -> textFieldMode.color
        isFocused -> Cadet100
        else -> textFieldMode.color
    }
    Box(
        modifier = Modifier
            .size(46.dp, 58.dp)
            .drawBehind {
                // drawBehind is outside border in the modifier chain, so this 3 dp stroke is
                // painted beneath the 1 dp border. The stroke is centred on the box edge, so half
                // of it falls outside the 46 by 58 dp bounds. It is drawn for the focused box in
                // every mode.
                if (isFocused) {
                    drawRoundRect(
                        color = Cadet30,
                        cornerRadius = CornerRadius(4.dp.toPx()),
                        style = Stroke(width = 3.dp.toPx())
                    )
                }
            }
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(AppTheme.dimensions.xSmall)
            ),
        contentAlignment = Alignment.Center
    ) {
        AppText(
            text = char,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.xl
        )
    }
}

/**
 * Shows amount.amountMinor as a digit string, formatted by MoneyTextVisualTransformation, and
 * reports each edit as a Long in minor units. The caller must build a new Money from that Long for
 * it to appear. The currency code is either handed to the transformation (OnTextField) or drawn in
 * a row below the field (UnderTextField).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoneyTextField(
    amount: Money,
    onAmountChanged: (Long) -> Unit,
    currencyPosition: CurrencyPosition,
    modifier: Modifier = Modifier,
    isFocusRequested: Boolean = false,
    color: Color = AppTheme.colors.textPrimary,
    onCurrencyClicked: (() -> Unit)? = null
) {

    val focusRequester = remember { FocusRequester() }

    // Used by the Done action to drop focus from this field.
    val focusManager = LocalFocusManager.current

    // Recomputed from amount on every composition. A zero or negative amount shows an empty field.
    // For example, EUR 123.00 has amountMinor 12300, which shows as "12300".
    var amountValue = if (amount.isPositive) amount.amountMinor.toString() else ""

    val currencyUnit = amount.currencyUnit


    val showCurrencyInTextField = currencyPosition == CurrencyPosition.OnTextField

    // Passed only to the visual transformation as the currency style; the typed digits use the
    // larger xxxl style below.
    val textStyle = AppTheme.typography.xl.copy(color = color)

    val visualTransformation = MoneyTextVisualTransformation(
        currencyUnit = currencyUnit,
        isCurrencyVisible = showCurrencyInTextField,
        currencyTextStyle = textStyle
    )

    // Shared by the BasicTextField and the decoration box so the decoration box can follow the
    // field's focus and press state.
    val source = remember { MutableInteractionSource() }


    // The effect runs when it enters composition: on the first composition where isFocusRequested
    // is true, and again only after the flag has gone false and back to true.
    if (isFocusRequested) LaunchedEffect(Unit) { focusRequester.requestFocus() }

    BasicTextField(
        value = TextFieldValue(amountValue, TextRange(amountValue.length)),
        onValueChange = { newValue ->
            newValue.text.let { input ->
                // Input with non-digit characters is reduced to its digits, which are then reported
                if (input.any { !it.isDigit() }) {
                    amountValue = input.filter { it.isDigit() }
                    // Example: pasting "1,50" leaves "150" and reports 150. Input made only of
                    // non-digits, such as "-", leaves an empty string and reports 0.
                    if (amountValue.isEmpty()) onAmountChanged.invoke(0) else amountValue.toLongOrNull()?.let(onAmountChanged)
                } else {
                    // An empty field is reported as 0. amountValue then renders 0 as an empty field.
                    // A digit string too long for a Long is not reported, so the previous amount stays.
                    if (input.isEmpty()) onAmountChanged.invoke(0) else input.toLongOrNull()?.let(onAmountChanged)
                }
            }
        },
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.large)
            .focusRequester(focusRequester),
        textStyle = AppTheme.typography.xxxl.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false
            ),
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Proportional,
                trim = LineHeightStyle.Trim.Both
            ),
            color = color
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = source,
        decorationBox = { innerTextField ->
            Column {
                // Receives amountValue so it can tell whether the field is empty. No label or
                // placeholder is given, and zero content padding leaves the horizontal padding
                // from the modifier as the only inset.
                TextFieldDefaults.TextFieldDecorationBox(
                    value = amountValue,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = source,
                    contentPadding = PaddingValues(0.dp)
                )

                // In OnTextField mode this row is skipped, and the currency appears only through
                // the visual transformation.
                if (currencyPosition == CurrencyPosition.UnderTextField) {
                    // The row is clickable only when a callback exists. Without one it ignores
                    // taps.
                    Row(
                        modifier = Modifier.clickable(
                            enabled = onCurrencyClicked != null,
                            onClick = { onCurrencyClicked?.invoke() }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = amount.currencyUnit.code,
                            color = color,
                            style = AppTheme.typography.mBold
                        )
                        // The chevron is the only visual sign that the currency can be changed, so
                        // it appears exactly when the row is clickable.
                        if (onCurrencyClicked != null) {
                            Icon(
                                painterResource(R.drawable.ic_right_medium),
                                contentDescription = null,
                                tint = color
                            )
                        }
                    }
                }
            }
        }
    )
}


/**
 * The value is non-empty, so the "Password" hint placeholder stays hidden and only the icon and
 * text show.
 */
@Preview
@Composable
private fun AppTextFieldPreview() {
    AppTheme {
        AppTextField(
            value = "Value",
            onValueChange = {},
            leadingIconResId = R.drawable.ic_glyph,
            hint = "Password",
            modifier = Modifier.padding(AppTheme.dimensions.medium)
        )
    }
}

/**
 * Five of the default six digits are filled, so the sixth box is the focused one.
 */
@Preview
@Composable
private fun OtpTextFieldPreview() {
    AppTheme {
        OtpTextField(
            value = "12345",
            onValueChange = { _, _ -> },
            modifier =  Modifier.padding(AppTheme.dimensions.medium)
        )
    }
}

/**
 * Error mode with a message, so the error text appears under the boxes.
 */
@Preview
@Composable
private fun OtpTextFieldErrorPreview() {
    AppTheme {
        OtpTextField(
            value = "12345",
            onValueChange = { _, _ -> },
            mode = OtpTextFieldMode.Error,
            errorMessage = "Invalid code",
            modifier =  Modifier.padding(AppTheme.dimensions.medium)
        )
    }
}


/**
 * Success mode with no message, so only the box colours change.
 */
@Preview
@Composable
private fun OtpTextFieldSuccessPreview() {
    AppTheme {
        OtpTextField(
            value = "12345",
            onValueChange = { _, _ -> },
            mode = OtpTextFieldMode.Success,
            modifier =  Modifier.padding(AppTheme.dimensions.medium)
        )
    }
}

/**
 * Money.of(EUR, 123.0) has amountMinor 12300, so the field text is "12300", with the currency
 * drawn inside the field by the transformation.
 */
@Preview
@Composable
private fun MoneyTextFieldPreview() {
    AppTheme {
        MoneyTextField(
            amount = Money.of(CurrencyUnit.EUR, 123.0),
            onAmountChanged = {},
            currencyPosition = CurrencyPosition.OnTextField,
            modifier =  Modifier.padding(AppTheme.dimensions.medium)
        )
    }
}

/**
 * Currency code appears under the field, with no callback, so the row is not clickable and shows
 * no chevron.
 */
@Preview
@Composable
private fun MoneyTextFieldWithCurrencyPreview() {
    AppTheme {
        MoneyTextField(
            amount = Money.of(CurrencyUnit.EUR, 123.0),
            onAmountChanged = {},
            currencyPosition = CurrencyPosition.UnderTextField,
            modifier =  Modifier.padding(AppTheme.dimensions.medium)
        )
    }
}

/**
 * Passing onCurrencyClicked makes the currency row clickable and adds the chevron icon.
 */
@Preview
@Composable
private fun MoneyTextFieldWithChangeableCurrencyPreview() {
    AppTheme {
        MoneyTextField(
            amount = Money.of(CurrencyUnit.EUR, 123.0),
            onAmountChanged = {},
            currencyPosition = CurrencyPosition.UnderTextField,
            modifier =  Modifier.padding(AppTheme.dimensions.medium),
            onCurrencyClicked = {}
        )
    }
}
