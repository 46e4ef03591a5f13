/*
 * Shows a check button, enabled by the flag fixed at construction, that captures the view as a
 * Bitmap and passes it to onSaveImage.
 */
package com.quaveno.ui.benefits.markup

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.drawToBitmap
import com.quaveno.R
import com.quaveno.ui.components.SecondaryFloatingActionButton

internal class SaveImageButton(
    private val isReceiptMarked: Boolean,
    private val onSaveImage: (Bitmap) -> Unit,
    private val captureView: ComposeView
) {

    @Composable
    operator fun invoke() = SecondaryFloatingActionButton(
        icon = R.drawable.ic_check,
        enabled = isReceiptMarked,
        onClick = { onSaveImage(captureView.drawToBitmap()) }
    )
}
