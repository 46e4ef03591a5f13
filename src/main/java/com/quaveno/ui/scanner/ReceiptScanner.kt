/*
 * Finds the four corners of a receipt in a bitmap through the native scanner library and grades
 * how well the receipt fills the picture. getEdgePoints gets raw points from getContourEdgePoints,
 * orders them with orderRectCorners, and then either reports NotDetected or rotates the corners a
 * quarter turn and scales them by resizeRatio. calculateScanningResult should get the same
 * resizeRatio and isRotated as getEdgePoints, because it rebuilds the image size from them.
 * getCroppedImage hands Detected corners to the native crop, and getFilteredImage passes a bitmap
 * to a native filter.
 */
package com.quaveno.ui.scanner

import android.graphics.Bitmap
import android.graphics.PointF
import com.quaveno.scanner.ScannerNativeLib
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min

/**
 * detect edge points of the receipt
 */
@Singleton
class ReceiptScanner @Inject constructor() {

    /**
     * get list of topLeft, topRight, bottomLeft, bottomRight edge points, scaled by resizeRatio
     */
    fun getEdgePoints(image: Bitmap, resizeRatio: Int = 1, isRotated: Boolean = false): EdgePoints {

        val contourPoints = getContourEdgePoints(image)
        // The result is a list of four points in the order top-left, top-right, bottom-left,
        // bottom-right, which the index reads below rely on.
        val finalPoints = orderedValidEdgePoints(image, contourPoints)

        val topLeft = finalPoints[0]
        val topRight = finalPoints[1]
        val bottomLeft = finalPoints[2]
        val bottomRight = finalPoints[3]

        // The test uses exact float equality, so only corners spanning the full bitmap match. For
        // example, in an 800x600 bitmap the outline points give narrowest width 800 and shortest
        // height 600, so the result is NotDetected.
        val result =
            when (
                min(
                    topRight.x - topLeft.x,
                    bottomRight.x - bottomLeft.x
                ) == image.width.toFloat() && min(
                    bottomLeft.y - topLeft.y,
                    bottomRight.y - topRight.y
                ) == image.height.toFloat()
            ) {
                true -> EdgePoints.NotDetected(image)
                else -> {
                    // Each point (x, y) maps to (height - y, x), a clockwise quarter turn, and the
                    // corners are relabelled so the order still holds. In an 800x600 image,
                    // bottomLeft (0, 600) becomes the new topLeft (0, 0).
                    if (isRotated) {
                        val rotatedTopLeft =
                            PointF(image.height - bottomLeft.y, bottomLeft.x)
                        val rotatedTopRight =
                            PointF(image.height - topLeft.y, topLeft.x)
                        val rotatedBottomLeft =
                            PointF(image.height - bottomRight.y, bottomRight.x)
                        val rotatedBottomRight =
                            PointF(image.height - topRight.y, topRight.x)
                        // All four rotated points are computed before any set call, because set
                        // changes the shared PointF objects in place and later formulas still need
                        // the original coordinates.
                        topLeft.set(rotatedTopLeft)
                        topRight.set(rotatedTopRight)
                        bottomLeft.set(rotatedBottomLeft)
                        bottomRight.set(rotatedBottomRight)
                    }

                    // These are the same PointF objects as topLeft and the others, so scaling in
                    // place changes what Detected receives. With resizeRatio 2, (100, 50) becomes
                    // (200, 100).
                    finalPoints.forEach {
                        it.x = it.x * resizeRatio
                        it.y = it.y * resizeRatio
                    }
                    EdgePoints.Detected(topLeft, topRight, bottomLeft, bottomRight)
                }
            }
        return result
    }

    /**
     * @return scanning result
     */
    fun calculateScanningResult(
        edgePoints: EdgePoints,
        image: Bitmap,
        resizeRatio: Int = 1,
        isRotated: Boolean = false
    ): ReceiptScanningResult {
        return when (edgePoints) {
            is EdgePoints.Detected -> {
                var result = ReceiptScanningResult.OK
                val minWidth = (edgePoints.topRight.x - edgePoints.topLeft.x).coerceAtMost(
                    edgePoints.bottomRight.x - edgePoints.bottomLeft.x
                )
                val minHeight = (edgePoints.bottomLeft.y - edgePoints.topLeft.y).coerceAtMost(
                    edgePoints.bottomRight.y - edgePoints.topRight.y
                )

                // The points were rotated, so width and height swap to match them.
                val imageWidth = resizeRatio * if (!isRotated) image.width else image.height
                val imageHeight = resizeRatio * if (!isRotated) image.height else image.width

                // Tall receipts must cover 60% of the image height and wide ones 75% of the width.
                // For example, minHeight 500 against imageHeight 1000 gives 0.5, which is below
                // 0.6, so the result is OK_BUT_TOO_SMALL.
                if (minHeight >= minWidth) {
                    if (minHeight / imageHeight < TALL_RECEIPT_TOO_SMALL_RATIO) {
                        result = ReceiptScanningResult.OK_BUT_TOO_SMALL
                    }
                } else {
                    if (minWidth / imageWidth < WIDE_RECEIPT_TOO_SMALL_RATIO) {
                        result = ReceiptScanningResult.OK_BUT_TOO_SMALL
                    }
                }
                result
            }
            else -> {
                // Without detected corners, the native contrast check decides between LOW_CONTRAST
                // and BAD.
                when (ScannerNativeLib.isLowContrast(image)) {
                    true -> ReceiptScanningResult.LOW_CONTRAST
                    else -> ReceiptScanningResult.BAD
                }
            }
        }
    }

    /**
     * @param cropPoints edge points of the area to crop
     */
    fun getCroppedImage(bitmap: Bitmap, cropPoints: EdgePoints.Detected): Bitmap {
        return ScannerNativeLib.getScannedBitmap(
            bitmap = bitmap,
            x1 = cropPoints.topLeft.x,
            y1 = cropPoints.topLeft.y,
            x2 = cropPoints.topRight.x,
            y2 = cropPoints.topRight.y,
            x3 = cropPoints.bottomLeft.x,
            y3 = cropPoints.bottomLeft.y,
            x4 = cropPoints.bottomRight.x,
            y4 = cropPoints.bottomRight.y
        )
    }

    fun getFilteredImage(bitmap: Bitmap): Bitmap {
        return ScannerNativeLib.getMagicBitmap(bitmap)
    }

    /**
     * detect contours of the receipt and select the four most promising edge points.
     */
    private fun getContourEdgePoints(tempBitmap: Bitmap): List<PointF> {
        // The returned array holds the four x values at indices 0 to 3 and the matching y values
        // at indices 4 to 7, so index i pairs with index i + 4.
        val pointSrc = ScannerNativeLib.getPoints(tempBitmap)

        val point1 = PointF(pointSrc[0], pointSrc[4])
        val point2 = PointF(pointSrc[1], pointSrc[5])
        val point3 = PointF(pointSrc[2], pointSrc[6])
        val point4 = PointF(pointSrc[3], pointSrc[7])

        val result =
            // explicitly declared as listOf, as opposed to arrayListOf
            listOf(
                point1,
                point2,
                point3,
                point4
            )
        return result
    }

    private fun orderedValidEdgePoints(tempBitmap: Bitmap, pointSrc: List<PointF>): List<PointF> {
        var pointSrcFinal = pointSrc
        pointSrcFinal = orderRectCorners(pointSrcFinal)
        // If the list does not have four points, the whole-image outline is used instead.
        if (!isValidShape(pointSrcFinal)) {
            pointSrcFinal = getOutlinePoints(tempBitmap)
        }
        return pointSrcFinal
    }

    private fun getOutlinePoints(tempBitmap: Bitmap): List<PointF> {
        return listOf(
            PointF(0f, 0f),
            PointF(tempBitmap.width.toFloat(), 0f),
            PointF(0f, tempBitmap.height.toFloat()),
            PointF(tempBitmap.width.toFloat(), tempBitmap.height.toFloat())
        )
    }

    companion object {
        private const val WIDE_RECEIPT_TOO_SMALL_RATIO = 0.75
        private const val TALL_RECEIPT_TOO_SMALL_RATIO = 0.60

        // for now only quadrilateral shapes are accepted (trapezoid, rhombus, square...)
        @JvmStatic
        fun isValidShape(points: List<PointF>): Boolean {
            return points.size == 4
        }

        /**
         * Order a list of 4 points in the order top-left, top-right, bottom-left, bottom-right.
         *
         * @param points List of 4 coordinates as (x, y) pairs
         * @return List of ordered points: top-left, top-right, bottom-left, bottom-right
         */
        @JvmStatic
        fun orderRectCorners(points: List<PointF>): List<PointF> {
            // A list without exactly four points is returned unchanged and unordered.
            if (!isValidShape(points)) return points
            // After sorting by y, the first two points are the top pair and the last two the
            // bottom pair, and each pair is then put in left-right order. For example, (10,5),
            // (90,8), (95,100), (5,102) stays the same after sorting, and the bottom pair swaps so
            // bottomLeft becomes (5,102).
            val mutablePointSrc = points.sortedBy { it.y }.toMutableList()
            if (mutablePointSrc[0].x > mutablePointSrc[1].x) {
                Collections.swap(mutablePointSrc, 0, 1)
            }
            if (mutablePointSrc[3].x < mutablePointSrc[2].x) {
                Collections.swap(mutablePointSrc, 2, 3)
            }
            return mutablePointSrc
        }
    }
}
