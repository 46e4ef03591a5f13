/*
 * These are plain vals rather than constants, so each one reads its capitalised counterpart when
 * this file's top-level values are first initialised and keeps that Color afterwards.
 */
package com.quaveno.ui.theme

import androidx.compose.ui.graphics.Color

// Lower-case names of the palette in ColorsKt.kt, as AppColors and the components read it
// (res/values/colors.xml holds the same values: sapphire_100, butter_100, ...).
val saphire100 = Saphire100
val saphire80 = Saphire80
val saphire65 = Saphire65
val saphire50 = Saphire50
val saphire30 = Saphire30
val saphire15 = Saphire15
val saphire3 = Saphire3

val butter100 = Butter100
val butter70 = Butter70
val butter30 = Butter30

val pigeon100 = Pigeon100
val pigeon70 = Pigeon70
val pigeon30 = Pigeon30

val flamingo100 = Flamingo100
val flamingo70 = Flamingo70
val flamingo30 = Flamingo30

val myst100 = Myst100
val myst70 = Myst70
val myst30 = Myst30

/**
 * blueSteel is the only group with four tints, and saphire alone has seven; every other group has
 * 100, 70 and 30.
 */
val blueSteel100 = BlueSteel100
val blueSteel50 = BlueSteel50
val blueSteel20 = BlueSteel20
val blueSteel15 = BlueSteel15

val emerald100 = Emerald100
val emerald70 = Emerald70
val emerald30 = Emerald30

val cadet100 = Cadet100
val cadet70 = Cadet70
val cadet30 = Cadet30

val creamsicle100 = Creamsicle100
val creamsicle70 = Creamsicle70
val creamsicle30 = Creamsicle30

val coral100 = Coral100
val coral70 = Coral70
val coral30 = Coral30
