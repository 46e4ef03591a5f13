/*
 * BenefitOperation case carrying a BenefitSubmission from the monthly benefits UI package,
 * parcelable via @Parcelize.
 */
package com.quaveno.data.models

import android.os.Parcelable
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateOrUpdateBenefitOperation(val benefitSubmission: BenefitSubmission) :
    BenefitOperation(),
    Parcelable
