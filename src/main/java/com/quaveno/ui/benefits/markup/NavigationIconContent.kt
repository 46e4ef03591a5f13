/*
 * Renders the drawable resource whose id it holds as an Icon with a null content description,
 * marking it decorative.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class NavigationIconContent(
    private val navigationIcon: Int
) {

    @Composable
    operator fun invoke() = Icon(painter = painterResource(navigationIcon), contentDescription = null)
}
