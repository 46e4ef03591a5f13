package com.quaveno.scanner

import android.graphics.Bitmap

@Suppress("FunctionName")
object ScannerNativeLib {
    /**
     * Loads the native "scanner" library once, when this object is first used, before any external
     * call.
     */
    init {
        System.loadLibrary("scanner")
    }
    external fun getScannedBitmap(
        bitmap: Bitmap,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float,
        x4: Float,
        y4: Float
    ): Bitmap

    external fun getMagicBitmap(bitmap: Bitmap): Bitmap

    external fun getPoints(bitmap: Bitmap): FloatArray

    external fun isLowContrast(bitmap: Bitmap): Boolean
}
