/*
 * Sorts one detection attempt into a ReceiptDetectionResult. Detected corners give OK, unless the
 * quad is small compared with the bitmap, which gives OK_BUT_TOO_SMALL. Missing corners give
 * LOW_CONTRAST or BAD, depending on a native contrast check.
 */
package com.quaveno.ui.scanner

import android.graphics.Bitmap
import javax.inject.Inject

class ReceiptDetectionResultCalculator @Inject constructor(
    private val scannerNativeLib: ScannerNativeLib,
) {
    fun calculateDetectionResult(
        edgePoints: EdgePoints,
        resizedBitmap: Bitmap,
    ): ReceiptDetectionResult {
        var result = ReceiptDetectionResult.BAD
        if (edgePoints is EdgePoints.Detected) {
            result = ReceiptDetectionResult.OK
            // Takes the shorter of the top and bottom edges, so a skewed quad is judged by its
            // narrower side; the height below uses the shorter side edge in the same way.
            val widthFromEdgePoints =
                (edgePoints.topRight.x - edgePoints.topLeft.x).coerceAtMost(edgePoints.bottomRight.x - edgePoints.bottomLeft.x)
            val heightFromEdgePoints =
                (edgePoints.bottomLeft.y - edgePoints.topLeft.y).coerceAtMost(edgePoints.bottomRight.y - edgePoints.topRight.y)
            // Both limits are three times a bitmap dimension: the tall branch divides by the
            // width-based limit and the wide branch by the height-based one. Example: a 100x200
            // bitmap gives minWidth 300, so a tall quad shorter than 180 (ratio below 0.6) is too
            // small.
            val minHeight = resizedBitmap.height * 3
            val minWidth = resizedBitmap.width * 3
            // If it is a "tall" shape compare against width, otherwise compare height
            if (heightFromEdgePoints >= widthFromEdgePoints) {
                if (heightFromEdgePoints / minWidth < TALL_RECEIPT_TOO_SMALL_RATIO) {
                    result = ReceiptDetectionResult.OK_BUT_TOO_SMALL
                }
            } else {
                if (widthFromEdgePoints / minHeight < WIDE_RECEIPT_TOO_SMALL_RATIO) {
                    result = ReceiptDetectionResult.OK_BUT_TOO_SMALL
                }
            }
        } else {
            // Reached only when no corners were found, so a detected quad never reports
            // LOW_CONTRAST.
            if (scannerNativeLib.isLowContrast(resizedBitmap)) {
                result = ReceiptDetectionResult.LOW_CONTRAST
            }
        }
        return result
    }

    companion object {
        private const val WIDE_RECEIPT_TOO_SMALL_RATIO = 0.75
        private const val TALL_RECEIPT_TOO_SMALL_RATIO = 0.6
    }
}
