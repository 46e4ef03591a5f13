package com.quaveno.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Default styles for the app's text scale. In most steps the line height is 4sp above the font
 * size (S: 12sp text on a 16sp line). SParagraph widens this to 20sp for running text. XL and
 * larger are always bold. Credit card styles set no fontSize or lineHeight, so callers must supply
 * them, for example via copy().
 */
data class AppTypography(
    val XS: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 9.sp, lineHeight = 13.sp),
    val S: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 12.sp, lineHeight = 16.sp),
    val SParagraph: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 12.sp, lineHeight = 20.sp),
    val SBold: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
    val M: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 14.sp, lineHeight = 20.sp),
    val MBold: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
    val L: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 20.sp, lineHeight = 24.sp),
    val LBold: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    val XL: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
    val XXL: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp),
    val XXXL: TextStyle = TextStyle(fontFamily = sharpGroteskFamily, fontSize = 54.sp, fontWeight = FontWeight.Bold, lineHeight = 58.sp),

    // Credit card styles use the Rubik family
    val CreditCardRegular: TextStyle = TextStyle(fontFamily = rubikFamily, fontWeight = FontWeight(400)),
    val CreditCardMedium: TextStyle = TextStyle(fontFamily = rubikFamily, fontWeight = FontWeight(500)),
    val CreditCardSemiBold: TextStyle = TextStyle(fontFamily = rubikFamily, fontWeight = FontWeight(600)),
)
