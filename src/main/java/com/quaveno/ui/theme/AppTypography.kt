/*
 * Defines the app's text styles: two font families built from bundled font resources, size-graded
 * TextStyle values gathered in AppTypography, and a static composition local that passes one
 * AppTypography down the Compose tree. The lowercase aliases return the same objects as the
 * uppercase properties. An Int extension yields sp that cancels the user's font scale.
 */
package com.quaveno.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.quaveno.R

// Book for regular text, Medium for bold text, as the TextAppearance_MyTheme styles of res/values
val sharpGroteskFamily = FontFamily(
    Font(R.font.sharp_grotesk_book, FontWeight.Normal),
    Font(R.font.sharp_grotesk, FontWeight.Medium),
    Font(R.font.sharp_grotesk_medium, FontWeight.Bold),
)

/**
 * Holds only Normal and Medium faces, so heavier requests such as the 600 weight of
 * CreditCardSemiBold are resolved by Compose's font matching to one of these two faces.
 */
val rubikFamily = FontFamily(
    Font(R.font.rubik_regular, FontWeight.Normal),
    Font(R.font.rubik_medium, FontWeight.Medium),
)

/**
 * Outside any provider, readers get a default AppTypography(); because the local is static,
 * replacing the provided value recomposes the whole subtree below it rather than only its readers.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** Sizes that ignore the user's font scale (text drawn on fixed-size artwork such as a card). */
val Int.nonScaledSp: TextUnit
    /**
     * Dividing by fontScale undoes the scaling Compose applies later: with a font scale of 1.5,
     * 12.nonScaledSp yields 8.sp, which renders at the size 12.sp has at scale 1.
     */
    @Composable
    get() = (this / LocalDensity.current.fontScale).sp

/**
 * Gives Java callers the name nonScaledSpOf for the same value as the property.
 */
@JvmName("nonScaledSpOf")
@Composable
fun Int.getNonScaledSp(): TextUnit = nonScaledSp

/**
 * Every field has a default, so copy() can replace single styles; the credit card styles set no
 * font size, leaving it to whatever style they are merged with.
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
) {
    // The names the components and screens use
    @get:JvmName("xsStyle") val xs get() = XS
    // JvmName is needed because S and s, M and m, L and l would otherwise compile to the same
    // getter names, such as getS.
    @get:JvmName("sStyle") val s get() = S
    @get:JvmName("sParagraphStyle") val sParagraph get() = SParagraph
    @get:JvmName("sBoldStyle") val sBold get() = SBold
    @get:JvmName("mStyle") val m get() = M
    @get:JvmName("mBoldStyle") val mBold get() = MBold
    @get:JvmName("lStyle") val l get() = L
    @get:JvmName("lBoldStyle") val lBold get() = LBold
    @get:JvmName("xlStyle") val xl get() = XL
    @get:JvmName("xxlStyle") val xxl get() = XXL
    @get:JvmName("xxxlStyle") val xxxl get() = XXXL
    @get:JvmName("creditCardRegularStyle") val creditCardRegular get() = CreditCardRegular
    @get:JvmName("creditCardMediumStyle") val creditCardMedium get() = CreditCardMedium
    @get:JvmName("creditCardSemiBoldStyle") val creditCardSemiBold get() = CreditCardSemiBold
}
