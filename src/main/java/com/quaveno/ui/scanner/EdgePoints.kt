package com.quaveno.ui.scanner

import android.graphics.Bitmap
import android.graphics.PointF

/**
 * different results for the scanner
 */
sealed class EdgePoints(
    open val topLeft: PointF,
    open val topRight: PointF,
    open val bottomLeft: PointF,
    open val bottomRight: PointF
) {

    /**
     * Order is topLeft, topRight, bottomLeft, bottomRight, matching ReceiptScanner's ordering. For
     * NotDetected the corners span the whole bitmap, e.g. 800x600 gives (0,0), (800,0), (0,600),
     * (800,600).
     */
    val points
        get() = listOf(topLeft, topRight, bottomLeft, bottomRight)

    /**
     * successfully detected edge points
     */
    data class Detected(
        override val topLeft: PointF,
        override val topRight: PointF,
        override val bottomLeft: PointF,
        override val bottomRight: PointF
    ) : EdgePoints(topLeft, topRight, bottomLeft, bottomRight)

    /**
     * edge points could not be detected. instead return the whole picture as fallback
     */
    data class NotDetected(private val bitmap: Bitmap) : EdgePoints(
        topLeft = PointF(0f, 0f),
        topRight = PointF(bitmap.width.toFloat(), 0f),
        bottomLeft = PointF(0f, bitmap.height.toFloat()),
        bottomRight = PointF(bitmap.width.toFloat(), bitmap.height.toFloat())
    )
}
