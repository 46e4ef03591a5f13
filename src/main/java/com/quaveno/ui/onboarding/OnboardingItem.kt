/*
 * Holds one onboarding slide as three resource IDs and parcels them by hand so a slide can travel
 * in fragment arguments.
 */
package com.quaveno.ui.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnboardingItem(
    val drawableResId: Int,
    val titleResId: Int,
    val descriptionResId: Int
) : Parcelable {
    override fun describeContents(): Int {
        // Zero means no file descriptors are written.
        return 0
    }

    /**
     * The write order must match the read order in the private constructor. Swapping any two
     * writes would mix up the image, title and description IDs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drawableResId)
        dest.writeInt(titleResId)
        dest.writeInt(descriptionResId)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingItem> {
        override fun createFromParcel(parcel: Parcel): OnboardingItem {
            return OnboardingItem(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingItem?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )
}
