/*
 * Runs each bitmap Glide loads through the injected ImageFilterManager and gives Glide a fixed
 * identity, so cached results are keyed by this class's id string alone.
 */
package com.quaveno.ui.addpayment.editreceipt

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quaveno.ui.scanner.ImageFilterManager
import java.nio.charset.Charset
import java.security.MessageDigest

class FilterTransformation(private val imageFilterManager: ImageFilterManager) : BitmapTransformation() {

    companion object {
        private const val ID = "com.quaveno.ui.addpayment.editreceipt.FilterTransformation"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * The pool and the requested size are ignored, and the result is whatever bitmap the manager
     * returns.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return imageFilterManager.getFilteredImage(toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    /**
     * Any two instances are equal whatever manager they hold, which matches the constant hash and
     * the fixed cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilterTransformation
    }

    override fun hashCode(): Int {
        return -1413645800
    }
}
