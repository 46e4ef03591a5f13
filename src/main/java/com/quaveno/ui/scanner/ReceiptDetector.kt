/*
 * Turns the native contour output into four ordered corners of a bitmap. getEdgePoints pairs the
 * eight floats from ScannerNativeLib.getPoints into points and orders them top-left, top-right,
 * bottom-left, bottom-right. If there are not four points, it uses the bitmap outline instead. An
 * outline-sized result is reported as NotDetected; otherwise the corners are optionally turned a
 * quarter turn, multiplied by ratio and wrapped in EdgePoints.Detected.
 */
package com.quaveno.ui.scanner

import android.graphics.Bitmap
import android.graphics.PointF
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min

@Singleton
class ReceiptDetector @Inject constructor(private val scannerNativeLib: ScannerNativeLib) {

    /**
     * Get the corners of the contour detected in the image.
     */
    fun getEdgePoints(
        bitmap: Bitmap,
        ratio: Int = 1,
        rotate: Boolean = false,
    ): EdgePoints {
        // tl to br are the same PointF objects held in points, so rotating them in place and then
        // scaling through points both change the returned corners.
        val points = orderedValidEdgePoints(bitmap, getContourEdgePoints(bitmap))
        val tl = points[0]
        val tr = points[1]
        val bl = points[2]
        val br = points[3]
        // Corners spanning the whole bitmap mean nothing was detected
        if (min(tr.x - tl.x, br.x - bl.x) == bitmap.width.toFloat() &&
            min(bl.y - tl.y, br.y - tr.y) == bitmap.height.toFloat()
        ) {
            // The test runs on raw coordinates before rotation and scaling, which is why it
            // compares directly against the bitmap size.
            return EdgePoints.NotDetected(bitmap)
        }
        // Maps each (x, y) to (height - y, x); the new top-left comes from the old bottom-left.
        // All four new points are built before any set, because setting tl first would corrupt
        // newTr. Example: height 100, bl (10, 90) becomes tl (10, 10).
        if (rotate) {
            val newTl = PointF(bitmap.height - bl.y, bl.x)
            val newTr = PointF(bitmap.height - tl.y, tl.x)
            val newBl = PointF(bitmap.height - br.y, br.x)
            val newBr = PointF(bitmap.height - tr.y, tr.x)
            tl.set(newTl)
            tr.set(newTr)
            bl.set(newBl)
            br.set(newBr)
        }
        // Scaling comes after rotation because rotation relies on the bitmap's unscaled height.
        // Example: ratio 4 turns (10, 10) into (40, 40).
        val floatRatio = ratio.toFloat()
        for (p in points) {
            p.x *= floatRatio
            p.y *= floatRatio
        }
        return EdgePoints.Detected(tl, tr, bl, br)
    }

    /**
     * Gets a list of the edge points of the contours found in the picture.
     */
    private fun getContourEdgePoints(tempBitmap: Bitmap): List<PointF> {
        // Reads x values from indices 0 to 3 and their y values from 4 to 7, so the array needs at
        // least eight entries.
        val points = scannerNativeLib.getPoints(tempBitmap)
        return listOf(
            PointF(points[0], points[4]),
            PointF(points[1], points[5]),
            PointF(points[2], points[6]),
            PointF(points[3], points[7])
        )
    }

    // If the detection fails, we return the outline of the image itself.
    private fun orderedValidEdgePoints(bitmap: Bitmap, points: List<PointF>) =
        orderRectCorners(points).run { if (!isValidShape(this)) getOutlinePoints(bitmap) else this }

    /**
     * Same order as orderRectCorners output, with the corners spanning the whole bitmap.
     */
    private fun getOutlinePoints(bitmap: Bitmap): List<PointF> {
        return listOf(
            PointF(0.0f, 0.0f),
            PointF(bitmap.width.toFloat(), 0.0f),
            PointF(0.0f, bitmap.height.toFloat()),
            PointF(bitmap.width.toFloat(), bitmap.height.toFloat())
        )
    }

    companion object {
        /**
         * Checks only the point count, not the geometry.
         */
        @JvmStatic
        fun isValidShape(points: List<PointF>): Boolean =
            points.size == 4

        @JvmStatic
        fun orderRectCorners(points: List<PointF>): List<PointF> {
            if (isValidShape(points)) {
                val sortStart = 0
                var sortEnd = 1
                // Sorting by y puts the upper pair at indices 0-1 and the lower pair at 2-3. Each
                // pair is then swapped so the smaller x comes first.
                val pointsSortedByHeight = points.sortedBy { point -> point.y }.toMutableList()
                // Example: (50,0), (0,5), (60,80), (0,90) become TL (0,5), TR (50,0), BL (0,90),
                // BR (60,80).
                if (pointsSortedByHeight[sortStart].x > pointsSortedByHeight[sortEnd].x) {
                    val temp = pointsSortedByHeight[sortStart]
                    pointsSortedByHeight[sortStart] = pointsSortedByHeight[sortEnd]
                    pointsSortedByHeight[sortEnd] = temp
                }
                sortEnd = 3
                if (pointsSortedByHeight[sortEnd].x < pointsSortedByHeight[2].x) {
                    val temp = pointsSortedByHeight[sortEnd]
                    pointsSortedByHeight[sortEnd] = pointsSortedByHeight[2]
                    pointsSortedByHeight[2] = temp
                }
                return pointsSortedByHeight
            }
            // Lists without four points come back unchanged, and orderedValidEdgePoints then swaps
            // them for the outline.
            return points
        }
    }
}
