/*
 * Models what a storage selector is asked to create: an expense or a benefit, each as a populated
 * variant or an empty singleton, with every variant made Parcelable by hand. Data variants write
 * their fields in a fixed order, and their CREATORs read them back in that same order. Enums
 * travel as name strings restored with valueOf.
 */
package com.quaveno.ui.storage.storageselector

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType

sealed class CreateItemFromStorageData : Parcelable {

    sealed class Expense : CreateItemFromStorageData() {
        data class Data(
            val expense: com.quaveno.data.models.originatorsummary.Expense,
            val mode: Mode,
            val hadReceiptsBeforeStartingScan: Boolean
        ) : Expense() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The expense is written first, so createFromParcel must read it first through its
                // CREATOR, before the mode string and the flag int, or later reads misalign.
                expense.writeToParcel(dest, flags)
                dest.writeString(mode.name)
                // 1 for true and 0 for false; the reader treats any non-zero int as true.
                dest.writeInt(if (hadReceiptsBeforeStartingScan) 1 else 0)
            }
            companion object CREATOR : Parcelable.Creator<Data> {
                /**
                 * readString()!! throws if the string is null, and valueOf throws
                 * IllegalArgumentException if the name matches no Mode constant.
                 */
                override fun createFromParcel(parcel: Parcel): Data = Data(
                    expense = com.quaveno.data.models.originatorsummary.Expense.CREATOR.createFromParcel(parcel),
                    mode = Mode.valueOf(parcel.readString()!!),
                    hadReceiptsBeforeStartingScan = parcel.readInt() != 0
                )
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

        data object Empty : Expense() {
            override fun describeContents(): Int = 0
            // Singleton carries no state; a marker int is written and skipped on read.
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
            @JvmField val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
                override fun createFromParcel(parcel: Parcel): Empty { parcel.readInt(); return Empty }
                override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
            }
        }
    }

    sealed class Benefit : CreateItemFromStorageData() {
        data class Data(val benefitType: BenefitType) : Benefit() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(benefitType.name)
            }
            companion object CREATOR : Parcelable.Creator<Data> {
                /**
                 * Only the enum name is stored, so this fails if no BenefitType constant has that
                 * name.
                 */
                override fun createFromParcel(parcel: Parcel): Data =
                    Data(BenefitType.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

        data object Empty : Benefit() {
            override fun describeContents(): Int = 0
            // Singleton carries no state; a marker int is written and skipped on read.
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
            @JvmField val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
                override fun createFromParcel(parcel: Parcel): Empty { parcel.readInt(); return Empty }
                override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
            }
        }
    }
}
