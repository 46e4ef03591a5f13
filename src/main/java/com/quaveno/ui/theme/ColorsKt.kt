/*
 * Declares the app's colour palette as ARGB constants, grouped by hue with a suffix per shade,
 * plus a static composition local supplying AppColors to the Compose tree. The JvmName keeps
 * Java's facade class named ColorsKt instead of the default ColorsKtKt.
 */
@file:JvmName("ColorsKt")

package com.quaveno.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val Saphire100 = Color(0xFF19214D)
/**
 * Unlike its neighbours, this shade changes only the alpha: 0xCC is 204 of 255, about 80% opacity
 * over Saphire100's colour.
 */
val Saphire80 = Color(0xCC19214D)
val Saphire65 = Color(0xFF676D8A)
val Saphire50 = Color(0xFF8589A1)
val Saphire30 = Color(0xFFBABCCA)
val Saphire15 = Color(0xFFDDDEE4)
val Saphire3 = Color(0xFFF8F8F9)

val Butter100 = Color(0xFFFADE71)
val Butter70 = Color(0xFFFBE58D)
val Butter30 = Color(0xFFFDF5D4)

val Pigeon100 = Color(0xFFC8D7E4)
val Pigeon70 = Color(0xFFD8E3EC)
val Pigeon30 = Color(0xFFEEF3F7)

val Flamingo100 = Color(0xFFF5C7CF)
val Flamingo70 = Color(0xFFF8D8DD)
val Flamingo30 = Color(0xFFFCEEF1)

val Myst100 = Color(0xFFDFF0F5)
val Myst70 = Color(0xFFE9F4F8)
val Myst30 = Color(0xFFF5FAFC)

val BlueSteel100 = Color(0xFF4F7A9F)
val BlueSteel50 = Color(0xFFA7BCCF)
val BlueSteel20 = Color(0xFFD9E3EC)
val BlueSteel15 = Color(0xFFE4EBF1)

val Emerald100 = Color(0xFF42A344)
val Emerald70 = Color(0xFF7BBF7C)
val Emerald30 = Color(0xFFC6E3C7)

val Cadet100 = Color(0xFFA5D6DA)
val Cadet70 = Color(0xFFC0E2E5)
val Cadet30 = Color(0xFFE4F3F4)

val Creamsicle100 = Color(0xFFFF9966)
val Creamsicle70 = Color(0xFFFFB794)
val Creamsicle30 = Color(0xFFFFE0D1)

val Coral100 = Color(0xFFEA120B)
val Coral70 = Color(0xFFF05954)
val Coral30 = Color(0xFFF9B8B6)

/**
 * Without a provider, readers receive AppColors() built with no arguments.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors() }
