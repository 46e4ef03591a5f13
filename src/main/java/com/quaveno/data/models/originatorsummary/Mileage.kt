/*
 * Holds one mileage trip (origin and destination places, outbound and return dates, distance and
 * its unit, vehicle type and trip flags) and lets it travel through an Android Parcel.
 * writeToParcel and the parcel constructor must stay field-for-field in the same order. Each
 * nullable place, vehicle type or Boolean is preceded by an int flag, 1 when present and 0 when
 * null, and enums travel as their names. Equality and hashing look only at the places, dates,
 * distance, unit and vehicle type.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.ui.addmileage.vehicle.VehicleType

class Mileage(
    var origin: Place? = null,
    var destination: Place? = null,
    var outboundDate: String? = null,
    var inboundDate: String? = null,
    var distance: Int = 0,
    var distanceUnit: DistanceUnit,
    var vehicleType: VehicleType?,
    var returnedFromDestination: Boolean? = null,
    var roundTrip: Boolean? = null,
    var isDistanceOrVehicleEdited: Boolean = false
) : Parcelable {

    // Without an explicit value, a trip counts as round when a return date is set
    val isRoundTrip: Boolean
        get() = roundTrip ?: (inboundDate != null)

    /**
     * True when at least one of the two dates is set, so only both being null counts as invalid.
     */
    fun isDateValid(): Boolean {
        return inboundDate != null || outboundDate != null
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A zero flag yields null and
     * reads no payload, so flags and payloads must line up one to one, and stored ints come back
     * as Booleans when nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { exists -> if (exists == 0) null else Place.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { exists -> if (exists == 0) null else Place.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        DistanceUnit.valueOf(parcel.readString()!!),
        parcel.readInt().let { exists ->
            if (exists == 0) null else VehicleType.valueOf(
                parcel.readString()!!
            )
        },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() != 0 },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Place writes its own fields right after the flag, which is why the reader hands the same
        // parcel to Place.CREATOR at that point.
        origin?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        destination?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(outboundDate)
        parcel.writeString(inboundDate)
        parcel.writeInt(distance)
        // Stored by name, and the reader's DistanceUnit.valueOf throws if the name matches no
        // constant.
        parcel.writeString(distanceUnit.name)
        vehicleType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // For example, false is written as 1 then 0, while null is written as a single 0.
        returnedFromDestination?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        roundTrip?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // No presence flag here because the field can never be null.
        parcel.writeInt(if (isDistanceOrVehicleEdited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Mileage> {
        override fun createFromParcel(parcel: Parcel): Mileage {
            return Mileage(parcel)
        }

        override fun newArray(size: Int): Array<Mileage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two trips that differ only in returnedFromDestination, roundTrip or
     * isDistanceOrVehicleEdited compare as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Mileage

        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (outboundDate != other.outboundDate) return false
        if (inboundDate != other.inboundDate) return false
        if (distance != other.distance) return false
        if (distanceUnit != other.distanceUnit) return false
        return vehicleType == other.vehicleType
    }

    /**
     * Folds the same seven fields as equals with multiplier 31, so equal objects hash alike, and
     * null fields add 0.
     */
    override fun hashCode(): Int {
        var result = origin?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (outboundDate?.hashCode() ?: 0)
        result = 31 * result + (inboundDate?.hashCode() ?: 0)
        result = 31 * result + distance
        result = 31 * result + distanceUnit.hashCode()
        result = 31 * result + (vehicleType?.hashCode() ?: 0)
        return result
    }
}
