// Stand-in for the MeaWallet card-data SDK (com.meawallet.mcd, not served by the registry) in this
// build. It fetches no card data: the images show the stand-in's own made-up values, clearly not
// real card data (a number starting 0000 derived from the card id, an expiry and a CVV derived
// from the card secret), drawn as text in the font, colour and size the caller asks for.
package com.meawallet.mcd

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import kotlin.math.ceil

class McdException(message: String) : Exception(message)

object MeaCardData {
    private var context: Context? = null

    @JvmStatic
    fun isInitialized() = context != null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getCardDataImages(cardId: String, cardSecret: String): McdCardDataImages {
        val context = context ?: throw McdException("MeaCardData is not initialized")
        if (cardId.isBlank() || cardSecret.isBlank()) throw McdException("Card id and secret are required")
        val id = cardId.hashCode().toUInt().toLong()
        val secret = cardSecret.hashCode().toUInt().toLong()
        val pan = "0000" + (id % 1_000_000_000_000L).toString().padStart(12, '0')
        return McdCardDataImages(
            context,
            pan = pan.chunked(4).joinToString(" "),
            expiry = "%02d/%02d".format(secret % 12 + 1, 30 + secret / 12 % 10),
            cvv = (secret / 120 % 1000).toString().padStart(3, '0'),
        )
    }
}

class McdCardDataImages internal constructor(
    private val context: Context,
    private val pan: String,
    private val expiry: String,
    private val cvv: String,
) {
    fun getPanImage(font: Typeface, textColor: Int, textSize: Float, letterSpacing: Float) =
        draw(pan, font, textColor, textSize, letterSpacing)

    fun getExpiryImage(font: Typeface, textColor: Int, textSize: Float, letterSpacing: Float) =
        draw(expiry, font, textColor, textSize, letterSpacing)

    fun getCvvImage(font: Typeface, textColor: Int, textSize: Float, letterSpacing: Float) =
        draw(cvv, font, textColor, textSize, letterSpacing)

    fun getEmbossNameImage(font: Typeface, textColor: Int, textSize: Float, letterSpacing: Float) =
        draw(EMBOSS_NAME, font, textColor, textSize, letterSpacing)

    fun copyPanToClipboard(): Boolean {
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("PAN", pan.replace(" ", "")))
        return true
    }

    /** This stand-in never clears its data, so the listener is not called. */
    fun setOnCardDataClearedListener(listener: () -> Unit) {}

    /** The text size is in sp. */
    private fun draw(text: String, font: Typeface, textColor: Int, textSize: Float, letterSpacing: Float): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = font
            color = textColor
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
            this.letterSpacing = letterSpacing
        }
        val metrics = paint.fontMetrics
        val bitmap = Bitmap.createBitmap(
            ceil(paint.measureText(text)).toInt().coerceAtLeast(1),
            ceil(metrics.descent - metrics.ascent).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).drawText(text, 0f, -metrics.ascent, paint)
        return bitmap
    }

    private companion object {
        const val EMBOSS_NAME = "STAND-IN CARDHOLDER"
    }
}
