/*
 * Exposes document-scanner image operations through one object whose four functions pass their
 * arguments unchanged to another object and return its result.
 */
package com.quaveno.scanner

import android.graphics.Bitmap
import scannerstandin.ScannerStandIn

@Suppress("FunctionName")
object ScannerNativeLib {
    /**
     * The four corners arrive as separate x/y float pairs, and they are forwarded in the same
     * order they are given.
     */
    fun getScannedBitmap(
        bitmap: Bitmap,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float,
        x4: Float,
        y4: Float
    ): Bitmap = ScannerStandIn.getScannedBitmap(bitmap, x1, y1, x2, y2, x3, y3, x4, y4)

    fun getMagicBitmap(bitmap: Bitmap): Bitmap = ScannerStandIn.getMagicBitmap(bitmap)

    fun getPoints(bitmap: Bitmap): FloatArray = ScannerStandIn.getPoints(bitmap)

    fun isLowContrast(bitmap: Bitmap): Boolean = ScannerStandIn.isLowContrast(bitmap)
}
