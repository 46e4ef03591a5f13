/*
 * Holds one composable lambda that draws the undo drawable as an Icon with a null content
 * description, so accessibility services announce no label for it.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quaveno.R

internal object ComposableSingletonsReceiptMarkupActivityKt {

    /**
     * Undo icon.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_undo),
            contentDescription = null
        )
    }
}
