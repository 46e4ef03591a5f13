/*
 * Makes the refresh spinner cycle through two color resources.
 */
package com.quaveno.utils.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaveno.R

fun SwipeRefreshLayout.setUpColors() =
    setColorSchemeResources(
        R.color.sapphire_100,
        R.color.emerald_100,
    )
