/*
 * Models one monthly benefit claim as a sealed set of five kinds, each carrying only the data its
 * kind needs, so it can travel between Android components in a Parcel. Each subclass writes its
 * fields in a fixed order in writeToParcel and reads them back in the same order in its Parcel
 * constructor, which its CREATOR calls. Any change to one side must be mirrored on the other.
 * Nullable fields and lists are written with a leading int flag or count. The shared properties
 * work out the benefit kind and the subscription check from the concrete subclass.
 */
package com.quaveno.ui.main.benefits.monthly

import android.os.Parcel
import android.os.Parcelable

import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.MobilityInfo
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.daterangeselector.DateRange

import java.util.ArrayList

import org.joda.money.Money

sealed class BenefitSubmission : BenefitWrapper(), Parcelable {

    /**
     * The when is exhaustive over the sealed subclasses, so adding a new kind fails to compile
     * until it is mapped here.
     */
    val benefitType: BenefitType
        get() = when (this) {
            is Meal -> BenefitType.MEAL
            is Mobility -> BenefitType.MOBILITY
            is Internet -> BenefitType.INTERNET
            is Recreation -> BenefitType.RECREATION
            is Voucher -> BenefitType.VOUCHER
        }

    /**
     * False for every kind but Mobility, and also when mobilityInfo is null or its isSubscription
     * is not true.
     */
    val isMobilitySubscription: Boolean
        get() = (this is Mobility) && (this.mobilityInfo?.isSubscription == true)

    data class Meal(
            val receipts: List<MyReceipt>,
            val benefitId: String? = null,
            val oldReceipts: List<RemoteReceipt>? = null
    ) : BenefitSubmission(), Parcelable {
        // Reads in writeToParcel's order: the receipt count, then that many receipts, then the
        // nullable id, then a 0/1 flag. Only on 1 does it read a count and the old receipts. Each
        // loop bound reads its count once, before iterating.
        constructor(parcel: Parcel) : this(
                ArrayList<MyReceipt>().apply { for (i in 0 until parcel.readInt()) add(MyReceipt.CREATOR.createFromParcel(parcel)) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<RemoteReceipt>().apply { for (i in 0 until parcel.readInt()) add(RemoteReceipt.CREATOR.createFromParcel(parcel)) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(receipts.size)
            for (receipt in receipts) {
                receipt.writeToParcel(parcel, flags)
            }
            parcel.writeString(benefitId)
            // The 0/1 flag lets the reader tell a null list from an empty one; for example two
            // receipts, no id and no old receipts write 2, both receipts, a null string, then 0.
            if (oldReceipts == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(oldReceipts.size)
                for (benefit in oldReceipts) {
                    benefit.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Named CREATOR so the platform finds the static CREATOR field that Parcelable requires.
        companion object CREATOR : Parcelable.Creator<Meal> {
            override fun createFromParcel(parcel: Parcel): Meal {
                return Meal(parcel)
            }

            override fun newArray(size: Int): Array<Meal?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Mobility(
            val receipts: List<MyReceipt>,
            val mobilityInfo: MobilityInfo? = null
    ) : BenefitSubmission(), Parcelable {
        constructor(parcel: Parcel) : this(
                ArrayList<MyReceipt>().apply { for (i in 0 until parcel.readInt()) add(MyReceipt.CREATOR.createFromParcel(parcel)) },
                if (parcel.readInt() == 0) null else MobilityInfo.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(receipts.size)
            for (receipt in receipts) {
                receipt.writeToParcel(parcel, flags)
            }
            // Flag 1 comes before the info record so the reader knows whether one follows; 0 means
            // null.
            if (mobilityInfo == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                mobilityInfo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Mobility> {
            override fun createFromParcel(parcel: Parcel): Mobility {
                return Mobility(parcel)
            }

            override fun newArray(size: Int): Array<Mobility?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Internet(
            val invoiceTotal: Money,
            val benefitId: String? = null
    ) : BenefitSubmission(), Parcelable {
        /**
         * Reads the serialized Money first and the nullable id second, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(parcel.readSerializable() as Money, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(invoiceTotal)
            parcel.writeString(benefitId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Internet> {
            override fun createFromParcel(parcel: Parcel): Internet {
                return Internet(parcel)
            }

            override fun newArray(size: Int): Array<Internet?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Recreation(val dateRange: DateRange,
                          val hasSpouse: Boolean = false,
                          val numberOfChildren: Int = 0
    ) : BenefitSubmission(), Parcelable {
        /**
         * Two longs are read where writeToParcel lets dateRange write itself, so that layout and
         * this one must stay in step; hasSpouse travels as 1 or 0.
         */
        constructor(parcel: Parcel) : this(
                DateRange(parcel.readLong(), parcel.readLong()),
                parcel.readInt() != 0,
                parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            dateRange.writeToParcel(parcel, flags)
            parcel.writeInt(if (hasSpouse) 1 else 0)
            parcel.writeInt(numberOfChildren)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Recreation> {
            override fun createFromParcel(parcel: Parcel): Recreation {
                return Recreation(parcel)
            }

            override fun newArray(size: Int): Array<Recreation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Voucher(val voucherId: String) : BenefitSubmission(), Parcelable {
        /**
         * Throws if the string read is null, as voucherId may not be null.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(voucherId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher {
                return Voucher(parcel)
            }

            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
