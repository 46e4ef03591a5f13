package com.quaveno.ui.scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Turns a YUV_420_888 camera frame into the pixels of an ARGB_8888 bitmap of the same size, so
 * the scanner can look for the receipt's edges in it. The planes are read through their row and
 * pixel strides, so both planar and semi-planar (NV21/NV12) layouts work. BT.601 full range.
 */
class YuvToRgbConverter @Inject constructor(@ApplicationContext context: Context) {

    private var argb: IntArray = IntArray(0)

    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }
        val width = image.width
        val height = image.height
        if (argb.size != width * height) argb = IntArray(width * height)

        val (yPlane, uPlane, vPlane) = image.planes
        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        for (row in 0 until height) {
            val yRow = row * yPlane.rowStride
            val uRow = (row / 2) * uPlane.rowStride
            val vRow = (row / 2) * vPlane.rowStride
            for (col in 0 until width) {
                val y = (yBuffer.get(yRow + col * yPlane.pixelStride).toInt() and 0xFF)
                val u = (uBuffer.get(uRow + (col / 2) * uPlane.pixelStride).toInt() and 0xFF) - 128
                val v = (vBuffer.get(vRow + (col / 2) * vPlane.pixelStride).toInt() and 0xFF) - 128
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344136f * u - 0.714136f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                argb[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        output.setPixels(argb, 0, width, 0, 0, width, height)
    }
}
