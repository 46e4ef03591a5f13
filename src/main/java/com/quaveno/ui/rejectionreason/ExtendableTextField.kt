/*
 * Provides a Material-styled text field on top of BasicTextField that keeps its own copy of the
 * value and tries to keep the cursor in view when the soft keyboard appears. The composable stores
 * the latest text layout and the field's measured pixel height in state. When the keyboard flag
 * turns true, a coroutine waits, then compares the bottom of the cursor's line with that height.
 * If the text runs past it, the coroutine moves the cursor back one place and then restores it.
 * Edits go into the local copy first and are then passed to the caller's onValueChange.
 */
package com.quaveno.ui.rejectionreason

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Its parameters mirror a Material TextField. The defaults use a transparent background and
 * indicator colours and zero corner radius, and innerContentPadding becomes the decoration box's
 * content padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExtendableTextField(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape =
        MaterialTheme.shapes.small.copy(all = ZeroCornerSize),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    ),
    innerContentPadding: PaddingValues =
        PaddingValues(
            start = AppTheme.dimensions.small,
            top = 12.dp,
            end = AppTheme.dimensions.small,
            bottom = 12.dp
        )
) {
    // Seeded from textFieldValue again whenever the caller passes a new value; in between the
    // field shows this copy, which changes only through its own edits and the selection nudge below.
    val localTextFieldState = remember(textFieldValue) { mutableStateOf(textFieldValue) }
    // Holds the last layout reported through onTextLayout; it is null until the first layout, and
    // while it is null needToScroll returns false.
    val localLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Holds the pixel height from onSizeChanged, which is 0 before the first measurement. Because
    // imePadding comes after onSizeChanged in the chain, that padding is included in the size.
    val textLayoutHeight = remember { mutableStateOf(0) }

    val isKeyboardOpen by keyboardAsState() // if keyboard is opened, return true

    // This scope is tied to the composition, so the scroll coroutine keeps running after the
    // LaunchedEffect body returns. It is cancelled only when the field leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // A colour set explicitly in textStyle wins; when it is Color.Unspecified, the enabled or
    // disabled text colour from colors is used.
    val textColor =
        textStyle.color.takeOrElse {
            colors.textColor(enabled).value
        }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Restarts on every change of the keyboard flag. The layout result is read at that moment,
    // while the height is passed as a state object and read only after the delay.
    LaunchedEffect(isKeyboardOpen) {
        adjustScrollOnKeyboardOpen(
            isKeyboardOpen = isKeyboardOpen,
            coroutineScope = coroutineScope,
            textFieldState = localTextFieldState,
            localLayoutResult = localLayoutResult.value,
            textLayoutHeight = textLayoutHeight
        )
    }

    // Updates the local copy before calling the caller's callback, so the edit shows even if the
    // caller does not pass a new value back.
    BasicTextField(
        value = localTextFieldState.value,
        onValueChange = {
            localTextFieldState.value = it
            onValueChange(it)
        },
        modifier = with(TextFieldDefaults) {
            modifier
                .then(
                    Modifier
                        .onSizeChanged {
                            textLayoutHeight.value = it.height
                        }
                        .imePadding()
                )
                .background(colors.backgroundColor(enabled).value, shape)
                .indicatorLine(enabled, isError, interactionSource, colors)
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        onTextLayout = {
            onTextLayout(it)
            localLayoutResult.value = it
        },
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = @Composable { innerTextField ->
            // places leading icon, text field with label and placeholder, trailing icon
            TextFieldDefaults.TextFieldDecorationBox(
                value = localTextFieldState.value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = innerContentPadding
            )
        }
    )
}

@Composable
private fun keyboardAsState(): State<Boolean> {
    // True while the IME inset has a nonzero bottom in pixels. Reading the inset during
    // composition recomposes this as the inset changes, and rememberUpdatedState hands back the
    // newest result.
    val keyboardState = rememberUpdatedState(newValue = WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    return keyboardState
}

/**
 * Returns at once when the keyboard closes. Otherwise it launches a coroutine that waits
 * SelectionChangeDelays.longDelay and nudges the selection only if needToScroll agrees.
 */
private fun adjustScrollOnKeyboardOpen(
    isKeyboardOpen: Boolean,
    coroutineScope: CoroutineScope,
    textFieldState: MutableState<TextFieldValue>,
    localLayoutResult: TextLayoutResult?,
    textLayoutHeight: MutableState<Int>
) {
    if (!isKeyboardOpen) {
        return // no need to adjust scroll when keyboard is not shown
    }

    coroutineScope.launch {
        delay(SelectionChangeDelays.longDelay)
        // adjust scroll by setting selection
        if (needToScroll(localLayoutResult, textFieldState, textLayoutHeight)) {
            adjustTextFieldSelection(textFieldState)
        }
    }
}

/**
 * Collapses the selection to a cursor at its start, moves it one character left, waits
 * SelectionChangeDelays.shortDelay, then moves it back; a cursor at 10 goes 10, 9, 10. Each write
 * copies the value current at that moment, so text typed during the wait is kept.
 */
suspend fun adjustTextFieldSelection(textFieldState: MutableState<TextFieldValue>) {
    val currentSelection = textFieldState.value.selection.start

    // A cursor at 0 cannot move left, so nothing is nudged.
    if (currentSelection == 0) {
        return
    }

    // move the cursor one position back
    textFieldState.value = textFieldState.value.copy(
        selection = TextRange(currentSelection - 1)
    )

    delay(SelectionChangeDelays.shortDelay)

    // return back to previous selection
    textFieldState.value = textFieldState.value.copy(
        selection = TextRange(currentSelection)
    )
}

/**
 * True only when the laid-out text is taller than the field and the cursor line's bottom is below
 * that height. For example, a 300 px field with 450 px of text gives true for a line bottom of 420
 * px and false for 120 px.
 */
private fun needToScroll(
    localLayoutResult: TextLayoutResult?,
    textFieldState: MutableState<TextFieldValue>,
    height: MutableState<Int>
): Boolean {
    if (localLayoutResult == null) {
        return false
    }

    val bottomHeight =
        try {
            // The stored layout can be older than the current selection, so getLineForOffset may
            // throw for an offset past the laid-out text; any exception means no scroll.
            localLayoutResult.getLineBottom(localLayoutResult.getLineForOffset(textFieldState.value.selection.start))
        } catch (e: Exception) {
            return false
        }

    return localLayoutResult.size.height > height.value && bottomHeight > height.value
}
