/*
 * Helpers for receipt images: aspect-preserving downscaling, padding, EXIF rotation lookup, and
 * file-extension detection. The extension is found by reading only the image header through the
 * content resolver and mapping its MIME type. Errors are logged and turned into null or zero
 * results instead of being thrown.
 */
package com.quaveno.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

object BitmapUtils {

    // Max dimension for receipt image
    const val RECEIPT_MAX_DIMENSION = 2000

    /**
     * A non-positive limit disables resizing, and a bitmap already within both limits is returned
     * as is, not copied.
     */
    fun resize(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (maxHeight <= 0 || maxWidth <= 0) {
            return bitmap
        }
        val width = bitmap.width
        val height = bitmap.height

        if (width <= maxWidth && height <= maxHeight) {
            return bitmap
        }

        var finalWidth = maxWidth
        var finalHeight = maxHeight

        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

        // The side that limits the size is chosen by comparing aspect ratios. For 4000x2000 within
        // 2000x2000, the ratio is 2.0 and ratioMax is 1.0, so the height becomes 1000 (giving
        // 2000x1000). For 1000x4000, the ratio is 0.25, so the width becomes 500 (giving
        // 500x2000).
        if (ratioMax > ratioBitmap) {
            // toInt truncates, so the computed side can be one pixel short when float rounding
            // falls just below a whole number.
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }

        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        Timber.d("Resizing bitmap from ($width, $height) to ($finalWidth, $finalHeight)")
        return resizedBitmap
    }

    /**
     * Returns null for a null URI, an unreadable image, or a MIME type with no known extension.
     */
    fun getExtensionOfImageUri(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val mimeType = getMimeTypeOfImageUri(context, uri)
        return mimeType?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        }
    }

    private fun getMimeTypeOfImageUri(context: Context, uri: Uri): String? {
        var imageStream: InputStream? = null
        // inJustDecodeBounds reads only the header, so outMimeType is filled without allocating
        // pixels. It stays null when the stream cannot be opened or decoded.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        try {
            imageStream = context.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(imageStream, null, options)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            // The stream is closed even when decoding fails.
            try {
                imageStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return options.outMimeType
    }

    /**
     * Adds padding to the given Bitmap and returns it back as a new Bitmap
     * @param srcBitmap the source image
     * @param padding_x the desired padding for the x axis, in pixels, applies to both sides
     * @param padding_y the desired padding for the y axis, in pixels, applies to both sides
     * @return the padded Bitmap
     */
    fun pad(srcBitmap: Bitmap, padding_x: Int, padding_y: Int): Bitmap {
        // Each padding value is added on both sides. For example, a 100x50 bitmap with padding 10
        // and 5 becomes 120x60, with the source drawn at (10, 5).
        val output = Bitmap.createBitmap(
            srcBitmap.width + padding_x * 2,
            srcBitmap.height + padding_y * 2,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        // Fills the whole canvas with opaque black, so the padding shows as a black border.
        canvas.drawARGB(0xFF, 0, 0, 0)
        canvas.drawBitmap(srcBitmap, padding_x.toFloat(), padding_y.toFloat(), null)
        return output
    }

    fun getRotationAngle(imagePath: String): Float {
        return try {
            val exif = ExifInterface(imagePath)
            val rotationOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

            // Only the three plain rotations are mapped. Flipped, transposed or missing
            // orientations, and unreadable files, all give 0.
            when (rotationOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90F
                ExifInterface.ORIENTATION_ROTATE_180 -> 180F
                ExifInterface.ORIENTATION_ROTATE_270 -> 270F
                else -> 0F
            }
        } catch (e: IOException) {
            e.printStackTrace()
            0F
        }
    }
}
