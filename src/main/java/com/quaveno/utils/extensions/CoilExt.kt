/*
 * Loads receipt images into ImageViews by building Coil requests and enqueuing them on the given
 * loader, or the app-wide one by default. Each loader returns the Disposable from enqueue, so a
 * caller can cancel a load when the view is reused. A receipt whose source is local is passed to
 * Coil as a File; otherwise its path string is passed for Coil to resolve as a URL. Thumbnails
 * pick their data by wrapper kind instead.
 */
package com.quaveno.utils.extensions

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.quaveno.ui.receiptsuploader.RemoteReceiptWrapper
import java.io.File

fun ImageView.loadButtonReceipt(
    receipt: MyReceipt,
    imageLoader: ImageLoader = Coil.imageLoader(context)
): Disposable {
    val data = if (receipt.source.isLocal) File(receipt.path) else receipt.path
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply {
            // The size is a pixel dimension resource, so Coil decodes the image at button size
            // rather than at full resolution.
            size(
                resources.getDimensionPixelSize(R.dimen.receipt_button_size_in_flow)
            )
        }
        .build()
    return imageLoader.enqueue(request)
}

fun ImageView.loadReceiptThumbnail(
    receipt: ReceiptWrapper,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    configure: (request: ImageRequest.Builder) -> Unit = {}
): Disposable {
    // With no else branch, this when must cover every ReceiptWrapper subtype; a new subtype needs
    // a branch here before this compiles.
    val data: Any? = when(receipt) {
        is RemoteReceiptWrapper -> {
            when {
                // A remote receipt with a broken preview shows a bundled drawable; otherwise it
                // shows the 400-wide image, which may be null when the receipt has no image.
                receipt.receipt.isPreviewBroken -> R.drawable.broken_file_illustration_no_shadow_borderless
                else -> receipt.receipt.image?.w400
            }
        }
        is ReceiptUpload.Image -> receipt.filePath
        is ReceiptUpload.Pdf -> ColorDrawable(ContextCompat.getColor(context, R.color.sapphire_3))
    }

    // configure runs after the data and target are set, so callers can add options such as
    // transformations or placeholders without replacing them.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply(configure)
        .build()
    return imageLoader.enqueue(request)
}

/**
 * Applies the same local-File or remote-path choice as loadButtonReceipt, for callers that build
 * their own request.
 */
fun ImageRequest.Builder.receiptData(receipt: MyReceipt): ImageRequest.Builder {
    val data = if (receipt.source.isLocal) File(receipt.path) else receipt.path
    return data(data)
}
