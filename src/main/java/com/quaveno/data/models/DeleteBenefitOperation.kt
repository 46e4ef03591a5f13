/*
 * BenefitOperation case that carries a Benefit rather than a submission, parcelable via
 * @Parcelize.
 */
package com.quaveno.data.models

import android.os.Parcelable
import com.quaveno.data.models.benefits.Benefit
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteBenefitOperation(val benefit: Benefit) : BenefitOperation(), Parcelable
