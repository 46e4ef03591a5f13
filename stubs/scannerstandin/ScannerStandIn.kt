// Stand-in for the app's native receipt-scanner library (libscanner with OpenCV, whose native code
// is not available) in this build. It detects nothing: the edge points are the whole image's
// corners, a scan is a plain crop to the points' bounding box (no perspective correction), the
// "magic" filter is a grey copy, and the contrast check looks at the spread of the luminance.
package scannerstandin

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.sqrt

object ScannerStandIn {
    /** Below this standard deviation of luminance (0..255) an image counts as low contrast. */
    private const val LOW_CONTRAST_DEVIATION = 20.0
    private const val CONTRAST_SAMPLES_PER_SIDE = 256

    /** The four x values (top-left, top-right, bottom-left, bottom-right), then the four y values. */
    fun getPoints(bitmap: Bitmap): FloatArray {
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        return floatArrayOf(0f, w, 0f, w, 0f, 0f, h, h)
    }

    fun getScannedBitmap(
        bitmap: Bitmap, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float,
    ): Bitmap {
        val left = minOf(x1, x2, x3, x4).toInt().coerceIn(0, bitmap.width - 1)
        val top = minOf(y1, y2, y3, y4).toInt().coerceIn(0, bitmap.height - 1)
        val right = maxOf(x1, x2, x3, x4).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = maxOf(y1, y2, y3, y4).toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    fun getMagicBitmap(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val row = IntArray(bitmap.width)
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
            for (x in row.indices) {
                val grey = luminance(row[x]).toInt()
                row[x] = Color.argb(Color.alpha(row[x]), grey, grey, grey)
            }
            result.setPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
        }
        return result
    }

    fun isLowContrast(bitmap: Bitmap): Boolean {
        val step = maxOf(1, maxOf(bitmap.width, bitmap.height) / CONTRAST_SAMPLES_PER_SIDE)
        var n = 0
        var sum = 0.0
        var sumOfSquares = 0.0
        for (y in 0 until bitmap.height step step) for (x in 0 until bitmap.width step step) {
            val l = luminance(bitmap.getPixel(x, y))
            n++
            sum += l
            sumOfSquares += l * l
        }
        if (n == 0) return true
        val mean = sum / n
        return sqrt(maxOf(0.0, sumOfSquares / n - mean * mean)) < LOW_CONTRAST_DEVIATION
    }

    private fun luminance(color: Int) =
        0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
}
