package com.quaveno.ui.scanner

import android.graphics.Bitmap
import javax.inject.Inject
import javax.inject.Singleton
import scannerstandin.ScannerStandIn

@Singleton
class ScannerNativeLib @Inject constructor() {
    fun getScannedBitmap(bitmap: Bitmap, edgePoints: EdgePoints.Detected): Bitmap {
        // Argument order must match the native signature: top-left, top-right, bottom-left,
        // bottom-right, each as x then y.
        return getScannedBitmap(bitmap,
            edgePoints.topLeft.x,
            edgePoints.topLeft.y,
            edgePoints.topRight.x,
            edgePoints.topRight.y,
            edgePoints.bottomLeft.x,
            edgePoints.bottomLeft.y,
            edgePoints.bottomRight.x,
            edgePoints.bottomRight.y)
    }

    /**
     * Returns the magic color bitmap.
     */
    fun getMagicBitmap(bitmap: Bitmap): Bitmap = ScannerStandIn.getMagicBitmap(bitmap)

    /**
     * Returns the edge points (the contour).
     * An array of floats containing the x and y coordinates of the points.
     */
    fun getPoints(bitmap: Bitmap): FloatArray = ScannerStandIn.getPoints(bitmap)

    /**
     * Returns the scanned image
     *
     * @param bitmap The original raw bitmap
     * @param x1 An x coordinate for the edge point of the top left corner.
     * @param y1 A y coordinate for the edge point of the top left corner.
     * @param x2 An x coordinate for the edge point of the top right corner.
     * @param y2 A y coordinate for the edge point of the top right corner.
     * @param x3 An x coordinate for the edge point of the bottom left corner.
     * @param y3 A y coordinate for the edge point of the bottom left corner.
     * @param x4 An x coordinate for the edge point of the bottom right corner.
     * @param y4 A y coordinate for the edge point of the bottom right corner.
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
        y4: Float,
    ): Bitmap = ScannerStandIn.getScannedBitmap(bitmap, x1, y1, x2, y2, x3, y3, x4, y4)

    fun isLowContrast(bitmap: Bitmap): Boolean = ScannerStandIn.isLowContrast(bitmap)
}
