/*
 * Sealed Parcelable base that ReceiptUpload extends.
 */
package com.quaveno.ui.receiptsuploader

import android.os.Parcelable

sealed class ReceiptWrapper : Parcelable {
}
