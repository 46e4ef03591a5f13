/*
 * A receipt image record that Gson can read and write and that Android can also pass as a
 * Parcelable. Gson takes the source from either "source" or "type"; cropPoints carries no @Expose
 * mark. The displayed path prefers the edited image, falling back to the first stored image.
 * Equality and hashing look only at source, first image path and id, so edits, flags and crop
 * points never make two receipts unequal.
 */
package com.quaveno.ui.addpayment.receiptspreview

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyReceipt(
    @SerializedName(value = "source", alternate = arrayOf("type")) @Expose var source: ReceiptSource,
    @Expose var imagePaths: MutableList<String>,
    @Expose var id: String? = null,
    @Expose var editedImagePath: String? = null,
    @Expose var rectangleRecognized: Boolean = false,
    @Expose var manuallyCropped: Boolean = false,
    @Expose var markedUp: Boolean = false,
    @Expose var isFilterApplied: Boolean = false,
    var cropPoints: List<PointF>? = null
) : Parcelable {

    /**
     * An empty imagePaths gives "" rather than null, so path is never null.
     */
    val originalImagePath: String
        get() = imagePaths.firstOrNull() ?: ""

    /**
     * Example: editedImagePath null and imagePaths ["a.jpg", "b.jpg"] give "a.jpg"; once an edited
     * path is set, it wins.
     */
    val path: String
        get() = editedImagePath ?: originalImagePath

    enum class ReceiptSource {
        Camera, Gallery, Remote, ShareSheet, FileSystem;

        /**
         * Only Remote is not local.
         */
        val isLocal: Boolean
            get() = this == Camera
                    || this == Gallery
                    || this == ShareSheet
                    || this == FileSystem
    }

    /**
     * An edited copy still equals its unedited receipt, which lets the adapter's indexOf in delete
     * find it after cropping or markup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyReceipt

        if (source != other.source) return false
        if (originalImagePath != other.originalImagePath) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Hashes exactly the three values equals compares, keeping equal receipts in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + originalImagePath.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both sides must change
     * together. Booleans come back as ints where 0 is false, and an unknown source name makes
     * valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        ReceiptSource.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        if (parcel.readInt() == 0) {
            null
        } else {
            // Flag 1 is followed by a count and then that many PointF parcelables; for example,
            // flag 1 and count 4 rebuild a list of four points.
            @Suppress("UNCHECKED_CAST")
            ArrayList<PointF>(parcel.readInt().let { size ->
                MutableList(size) {
                    parcel.readParcelable<PointF>(MyReceipt::class.java.classLoader)
                } as List<PointF>
            })
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source.name)
        parcel.writeStringList(imagePaths)
        parcel.writeString(id)
        parcel.writeString(editedImagePath)
        parcel.writeInt(if (rectangleRecognized) 1 else 0)
        parcel.writeInt(if (manuallyCropped) 1 else 0)
        parcel.writeInt(if (markedUp) 1 else 0)
        parcel.writeInt(if (isFilterApplied) 1 else 0)
        // The copy into a local lets the null check smart-cast, which a mutable property does not
        // allow.
        val pts = cropPoints
        // A null list is written as the single flag 0, unlike an empty list, which is written as 1
        // and then size 0.
        if (pts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pts.size)
            pts.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyReceipt> {
        override fun createFromParcel(parcel: Parcel) = MyReceipt(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MyReceipt>(size)
    }
}
