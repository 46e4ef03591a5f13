/*
 * Gives each OTP field state (normal, error, success) a fixed theme colour, read through color.
 */
package com.quaveno.ui.components

import androidx.compose.ui.graphics.Color
import com.quaveno.ui.theme.coral100
import com.quaveno.ui.theme.emerald100
import com.quaveno.ui.theme.saphire15

sealed class OtpTextFieldMode(val color: Color) {
    data object Normal : OtpTextFieldMode(saphire15)
    data object Error : OtpTextFieldMode(coral100)
    data object Success : OtpTextFieldMode(emerald100)
}
