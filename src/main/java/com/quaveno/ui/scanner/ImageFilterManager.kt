/*
 * Passes the bitmap to ScannerNativeLib.getMagicBitmap and returns the bitmap it produces, adding
 * nothing else.
 */
package com.quaveno.ui.scanner

import android.graphics.Bitmap
import javax.inject.Inject

class ImageFilterManager @Inject constructor(private val scannerNativeLib: ScannerNativeLib) {
    fun getFilteredImage(bitmap: Bitmap): Bitmap {
        return scannerNativeLib.getMagicBitmap(bitmap)
    }
}
