/*
 * Extension helpers that derive a receipt's MIME type from its file path and a source label string
 * from where it came from.
 */
package com.quaveno.utils

import android.webkit.MimeTypeMap
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.receiptsuploader.ReceiptUpload

val MyReceipt.mimeType: String?
    get() = MimeTypeMap.getFileExtensionFromUrl(path)?.run {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(this)
    }

val ReceiptUpload.mimeType: String?
    get() = MimeTypeMap.getFileExtensionFromUrl(filePath)?.run {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(this)
    }

fun MyReceipt.imageSourceHeader(): String {
    // Any source outside these four cases gives an empty string.
    return when (source) {
        MyReceipt.ReceiptSource.Camera -> "CAMERA"
        MyReceipt.ReceiptSource.Gallery -> "LIBRARY"
        MyReceipt.ReceiptSource.ShareSheet -> "SHARE_EXTENSION"
        MyReceipt.ReceiptSource.FileSystem -> "FILESYSTEM"
        else -> ""
    }
}

fun ReceiptUpload.imageSourceHeader(): String {
    // A PDF always reports "SHARE_EXTENSION"; an image uses its receipt's source.
    return when (this) {
        is ReceiptUpload.Pdf -> "SHARE_EXTENSION"
        is ReceiptUpload.Image -> receipt.imageSourceHeader()
    }
}
