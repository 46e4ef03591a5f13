/*
 * Parcelable booking that holds gross, VAT and net Money amounts together with an optional cost
 * unit, cost center, category and VAT rate. Each nested Parcelable is written behind an int
 * presence marker, while the Money amounts go through Java serialization without a marker.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.login.VatRate
import org.joda.money.Money
import kotlinx.parcelize.parcelableCreator

data class Booking(
    var costUnit: CostUnit? = null,
    var costCenter: CostCenter? = null,
    var category: Category? = null,
    var gross: Money? = null,
    val vat: Money? = null,
    val net: Money? = null,
    val vatRate: VatRate? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A nested object's marker of 0
     * yields null, and any other value means that object's fields follow.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<CostUnit>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<CostCenter>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Money?,
        parcel.readSerializable() as Money?,
        parcel.readSerializable() as Money?,
        if (parcel.readInt() == 0) null else parcelableCreator<VatRate>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0; otherwise a 1 is written, followed by the object's own
        // fields. A reader that skipped the marker would misread every later field.
        costUnit.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        costCenter.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        category.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The three amounts are written with writeSerializable in gross, VAT, net order, which is
        // the order the constructor casts them back.
        parcel.writeSerializable(gross)
        parcel.writeSerializable(vat)
        parcel.writeSerializable(net)
        vatRate.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Booking> {
            override fun createFromParcel(parcel: Parcel) = Booking(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Booking>(size)
        }
    }
}
