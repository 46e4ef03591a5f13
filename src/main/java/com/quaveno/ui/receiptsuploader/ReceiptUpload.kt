/*
 * Represents one receipt file queued for upload, either a PDF path or an image backed by
 * MyReceipt. Both forms are Parcelable so batches can travel in job extras and intents. Each
 * instance also holds mutable upload state (bytesWritten, mode), from which progress is derived,
 * and can delete its local files.
 */
package com.quaveno.ui.receiptsuploader

import android.os.Parcel
import android.os.Parcelable

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.utils.ExpenseUtils

import java.io.File

sealed class ReceiptUpload : ReceiptWrapper() {

    data class Pdf(
        val path: String
    ) : ReceiptUpload() {

        override val filePath: String
            get() = path

        /**
         * Only the path is written, and createFromParcel reads it back in the same order. A null
         * string there fails at the !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pdf> = object : Parcelable.Creator<Pdf> {
                override fun createFromParcel(parcel: Parcel): Pdf = Pdf(
                    path = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Pdf?> = arrayOfNulls(size)
            }
        }
    }

    data class Image(
        val receipt: MyReceipt
    ) : ReceiptUpload() {

        override val filePath: String
            get() = receipt.path

        /**
         * Delegates to MyReceipt's parcel format. Because mode and bytesWritten are not written,
         * an unparcelled receipt starts again as New with 0 bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            receipt.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image = Image(
                    receipt = MyReceipt.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
            }
        }
    }

    abstract val filePath: String

    /**
     * Lazy, so the length is read from disk on first access and cached. A file that is missing at
     * that moment gives 0.
     */
    val fileLength: Long by lazy { File(filePath).length() }
    var bytesWritten: Long = 0

    var mode: Mode = Mode.New
    val progress: Int
        get() {
            // An empty or missing file gives 0. Otherwise the result is integer percent, for
            // example 250 of 1000 bytes gives 25.
            val percentage = if (fileLength == 0L) 0 else {
                ((100 * bytesWritten) / fileLength).toInt()
            }
            // Values of zero or less become 1, so an upload that has just started shows 1, not 0.
            return if (percentage <= 0) 1 else percentage
        }

    fun deleteFiles() {
        when (this) {
            is Pdf -> {
                val file = File(path)
                // The result of delete is ignored, and a file that is already gone is skipped.
                if (file.exists()) {
                    file.delete()
                }
            }
            is Image -> {
                ExpenseUtils.deleteLocalImagesIfAny(receipt)
            }
        }
    }

    enum class Mode {
        New, Uploading, Error
    }
}
