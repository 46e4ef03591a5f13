/*
 * Scales a Glide-loaded bitmap to cover a target box and crops what overflows, centering
 * horizontally and anchoring vertically by crop type. A zero dimension falls back to Glide's
 * requested size, and the configured values plus crop type form the disk cache key.
 */
package com.quaveno.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

data class CropTransformation(
    private var width: Int,
    private var height: Int,
    private val cropType: CropType
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // A zero size takes Glide's requested target size for this load only.
        val width = if (width != 0) width else outWidth
        val height = if (height != 0) height else outHeight
        val bitmap = pool[width, height, toTransform.config ?: Bitmap.Config.ARGB_8888]
        bitmap.setHasAlpha(true)
        // Taking the larger ratio makes the image cover the box: a 200x100 source into 100x100
        // gives ratio 1.0, size 200x100 and left -50, trimming 50 pixels per side.
        val ratio = max(width / toTransform.width.toFloat(), height / toTransform.height.toFloat())
        val newWidth = ratio * toTransform.width
        val newHeight = ratio * toTransform.height
        val left = (width - newWidth) / 2
        // The scaled height is at least the target height, so top is zero or negative, pushing the
        // overflow off the bottom, the top, or both.
        val top = getTop(newHeight, height)
        val rectF = RectF(left, top, left + newWidth, top + newHeight)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, null, rectF, null)
        return bitmap
    }

    private fun getTop(newHeight: Float, height: Int): Float = when (cropType) {
        CropType.TOP -> 0f
        CropType.CENTER -> ((height - newHeight) / 2)
        CropType.BOTTOM -> height - newHeight
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val s = "$width-$height-$cropType"
        messageDigest.update(s.toByteArray(Key.CHARSET))
    }

    enum class CropType {
        TOP,
        CENTER,
        BOTTOM,
    }
}
