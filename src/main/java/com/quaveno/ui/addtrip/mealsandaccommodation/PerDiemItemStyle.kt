package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The styling values of a per diem item.
 *
 * @property color The background color.
 * @property borderColor The border color.
 * @property elevation The elevation.
 */
internal data class PerDiemItemStyle(
    val color: Color,
    val borderColor: Color,
    val elevation: Dp
)
