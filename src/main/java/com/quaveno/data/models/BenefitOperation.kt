/*
 * Models two benefit operations as Parcelable subtypes of Operation: create or update from a
 * BenefitSubmission, and delete an existing Benefit. Each subtype writes its single payload as a
 * nested Parcelable. Its CREATOR reads the payload back with the subtype's class loader.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission

/**
 * Sealed, so a when over CreateOrUpdate and Delete needs no else branch.
 */
sealed class BenefitOperation : Operation() {

  data class CreateOrUpdate(val benefitSubmission: BenefitSubmission) : BenefitOperation(),
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(benefitSubmission, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreateOrUpdate> {
      /**
       * The !! turns a null payload into a NullPointerException, so a parcel must hold a
       * BenefitSubmission written by writeToParcel.
       */
      override fun createFromParcel(parcel: Parcel): CreateOrUpdate =
        CreateOrUpdate(parcel.readParcelable<BenefitSubmission>(CreateOrUpdate::class.java.classLoader)!!)

      override fun newArray(size: Int) = arrayOfNulls<CreateOrUpdate>(size)
    }
  }

  data class Delete(val benefit: Benefit) : BenefitOperation(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(benefit, flags)
    }

    companion object CREATOR : Parcelable.Creator<Delete> {
      /**
       * Like CreateOrUpdate, the Benefit is read with a non-null assertion and must match what
       * writeToParcel wrote.
       */
      override fun createFromParcel(parcel: Parcel): Delete =
        Delete(parcel.readParcelable<Benefit>(Delete::class.java.classLoader)!!)

      override fun newArray(size: Int) = arrayOfNulls<Delete>(size)
    }
  }
}
