package com.quaveno.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Holds all color tokens for the Circula theme.
 *
 * This class defines the canonical color roles used throughout the app.
 * It acts as a layer of abstraction between the raw color palette values and
 * the actual components that use them. For example, instead of using the raw
 * `saphire100` color directly in a composable, we use `colors.textPrimary`.
 *
 * Each token is backed by snapshot state, so composables reading it recompose
 * when the colors are replaced through updateColorsFrom().
 */

// Please remember to update copy() and updateColorsFrom() whenever you create or modify the tokens in this class
class AppColors(
    // Identifies the main text color for general use
    textPrimary: Color = saphire100,

    // Identifies the secondary text color; For use where text is less important or when greying out an element
    textSecondary: Color = saphire50,

    // Identifies the text color used to identify something that is disabled, or to allow it to blend with the background
    textDisabled: Color = saphire65,

    // Identifies the primary button color used to in a standard button style
    buttonPrimary: Color = butter100,

    // Identifies the secondary button color to be used in a buttons styled as an alternate
    buttonSecondary: Color = pigeon30,

    // Identifies the color that a buttons should be appear when a button is disabled
    buttonDisabled: Color = saphire15,

    // Identifies the interactive icon color for Strokes in interactive elements
    iconPrimary: Color = textPrimary,

    // Identifies the non-interactive icon color for Strokes in non-interactive elements
    iconSecondary: Color = textSecondary,

    // Identifies the main color for screen backgrounds
    background: Color = Color.White,

    // Identifies accent color
    accent: Color = blueSteel100
) {
    /**
     * Each token is snapshot state with a private setter, so only updateColorsFrom() can change
     * it, and composables that read a token recompose when it changes. The iconPrimary and
     * iconSecondary defaults come from the text colors once, at construction; changing the text
     * colors later does not move them.
     */
    var textPrimary by mutableStateOf(textPrimary)
        private set
    var textSecondary by mutableStateOf(textSecondary)
        private set
    var textDisabled by mutableStateOf(textDisabled)
        private set
    var buttonPrimary by mutableStateOf(buttonPrimary)
        private set
    var buttonSecondary by mutableStateOf(buttonSecondary)
        private set
    var buttonDisabled by mutableStateOf(buttonDisabled)
        private set
    var iconPrimary by mutableStateOf(iconPrimary)
        private set
    var iconSecondary by mutableStateOf(iconSecondary)
        private set
    var background by mutableStateOf(background)
        private set
    var accent by mutableStateOf(accent)
        private set

    /**
     * Returns a new instance with its own state and leaves this one untouched. A token left out of
     * this parameter list would take its constructor default instead of its current value.
     */
    fun copy(
        textPrimary: Color = this.textPrimary,
        textSecondary: Color = this.textSecondary,
        textDisabled: Color = this.textDisabled,
        buttonPrimary: Color = this.buttonPrimary,
        buttonSecondary: Color = this.buttonSecondary,
        buttonDisabled: Color = this.buttonDisabled,
        iconPrimary: Color = this.iconPrimary,
        iconSecondary: Color = this.iconSecondary,
        background: Color = this.background,
        accent: Color = this.accent
    ): AppColors = AppColors(
        textPrimary,
        textSecondary,
        textDisabled,
        buttonPrimary,
        buttonSecondary,
        buttonDisabled,
        iconPrimary,
        iconSecondary,
        background,
        accent
    )

    /**
     * Writes into this instance instead of replacing it, so composables already holding it see the
     * new values. Icon colors are copied as given, not rederived from the text colors.
     */
    fun updateColorsFrom(other: AppColors) {
        textPrimary = other.textPrimary
        textSecondary = other.textSecondary
        textDisabled = other.textDisabled
        buttonPrimary = other.buttonPrimary
        buttonSecondary = other.buttonSecondary
        buttonDisabled = other.buttonDisabled
        iconPrimary = other.iconPrimary
        iconSecondary = other.iconSecondary
        background = other.background
        accent = other.accent
    }
}
