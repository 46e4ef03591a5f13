/*
 * Maps benefit domain values to UI resources: string ids, drawable ids and Compose theme colours.
 * Each status gets a short and a long label, an optional description, and a matching pair of icon
 * and background colours. Benefit subtypes pick their icons and titles by runtime type, and
 * mobility benefits are split further by their mobility type. Subtypes without a mapping fall back
 * to resource id 0 for icon and label.
 */
package com.quaveno.utils.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.quaveno.R
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.data.models.benefits.MealBenefit
import com.quaveno.data.models.benefits.MobilityBenefit
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.data.models.benefits.RecreationBenefit
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.data.models.benefits.VoucherStatus
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.theme.butter100
import com.quaveno.ui.theme.butter30
import com.quaveno.ui.theme.coral100
import com.quaveno.ui.theme.coral30
import com.quaveno.ui.theme.emerald100
import com.quaveno.ui.theme.emerald30
import com.quaveno.ui.theme.pigeon100
import com.quaveno.ui.theme.pigeon30

/**
 * Short status label; it differs from labelLong only for ApprovedRecurring.
 */
@get:StringRes
val BenefitStatus.label: Int
  get() {
    return when (this) {
      BenefitStatus.Approved -> R.string.benefit_status_approved
      BenefitStatus.InReview -> R.string.benefit_status_in_review
      BenefitStatus.Rejected -> R.string.benefit_status_rejected
      BenefitStatus.Exported -> R.string.benefit_status_processed
      BenefitStatus.ApprovedRecurring -> R.string.benefit_status_approved_recurring
    }
  }

/**
 * Same as label except for ApprovedRecurring, which maps to the automatically-recurring string.
 */
@get:StringRes
val BenefitStatus.labelLong: Int
  get() {
    return when (this) {
      BenefitStatus.Approved -> R.string.benefit_status_approved
      BenefitStatus.InReview -> R.string.benefit_status_in_review
      BenefitStatus.Rejected -> R.string.benefit_status_rejected
      BenefitStatus.Exported -> R.string.benefit_status_processed
      BenefitStatus.ApprovedRecurring -> R.string.benefit_status_approved_automatically_recurring
    }
  }

/**
 * Rejected has no description and yields null, so callers must handle a missing text.
 */
@get:StringRes
val BenefitStatus.description: Int?
  get() {
    return when (this) {
      BenefitStatus.InReview -> R.string.benefit_status_in_review_description
      BenefitStatus.Approved -> R.string.benefit_status_approved_description
      BenefitStatus.Exported -> R.string.benefit_status_processed_description
      BenefitStatus.ApprovedRecurring -> R.string.benefit_status_approved_automatically_recurring_description
      else -> null
    }
  }

/**
 * Approved, Exported and ApprovedRecurring all use emerald, and each status pairs with the same
 * colour family's 30 tone in backgroundColor.
 */
val BenefitStatus.iconColor: Color
  get() {
    return when (this) {
      BenefitStatus.Approved -> emerald100
      BenefitStatus.InReview -> butter100
      BenefitStatus.Rejected -> coral100
      BenefitStatus.Exported -> emerald100
      BenefitStatus.ApprovedRecurring -> emerald100
    }
  }


/**
 * Light counterpart of iconColor: the same colour family per status, with the 30 variant instead
 * of 100.
 */
val BenefitStatus.backgroundColor: Color
  get() {
    return when (this) {
      BenefitStatus.Approved -> emerald30
      BenefitStatus.InReview -> butter30
      BenefitStatus.Rejected -> coral30
      BenefitStatus.Exported -> emerald30
      BenefitStatus.ApprovedRecurring -> emerald30
    }
  }


/**
 * For mobility, a local benefit shows the bus icon unless it carries an annual validity date, in
 * which case it shows the yearly calendar; both long-distance kinds share one icon. Vouchers and
 * any other subtype get 0, which is never a valid resource id.
 */
@get:DrawableRes
val Benefit.icon: Int
  get() {
    return when (this) {
      is MealBenefit -> R.drawable.ic_burger
      is MobilityBenefit -> when (mobilityInfo.type) {
        MobilityType.LOCAL -> {
          if (mobilityInfo.annualValidityDate == null) {
            R.drawable.ic_bus
          } else {
            R.drawable.ic_calendar_yearly
          }
        }

        MobilityType.LONG_WORK, MobilityType.LONG_PRIVATE -> R.drawable.ic_fast_train
        MobilityType.INDIVIDUAL -> R.drawable.ic_car
      }
      is InternetBenefit -> R.drawable.ic_internet
      is RecreationBenefit -> R.drawable.ic_mountain
      else -> 0
    }
  }

/**
 * Mobility titles match MobilityType.label. Vouchers and unmatched subtypes return 0.
 */
@get:StringRes
val Benefit.label: Int
  get() {
    return when (this) {
      is MealBenefit -> R.string.lunch
      is MobilityBenefit -> when (mobilityInfo.type) {
        MobilityType.LOCAL -> R.string.benefit_mobility_type_regional_title
        MobilityType.LONG_WORK, MobilityType.LONG_PRIVATE -> R.string.benefit_mobility_type_long_distance_title
        MobilityType.INDIVIDUAL -> R.string.benefit_mobility_type_individual_title
      }

      is InternetBenefit -> R.string.internet
      is RecreationBenefit -> R.string.relax
      else -> 0
    }
  }

/**
 * Illustration for the submission success screen; unlike icon, vouchers have one here, and
 * mobility uses one image for all its types.
 */
@get:DrawableRes
val Benefit.successMessageIcon: Int
  get() {
    return when (this) {
      is MealBenefit -> R.drawable.illustration_meal
      is MobilityBenefit -> R.drawable.illustration_mobility
      is InternetBenefit -> R.drawable.illustration_internet
      is RecreationBenefit -> R.drawable.illustration_mountain
      is VoucherBenefit -> R.drawable.illustration_voucher
      else -> 0
    }
  }

/**
 * Vouchers get their own success text, and every other benefit shares the generic submitted
 * message.
 */
@get:StringRes
val Benefit.successMessageDescription: Int
  get() {
    return when (this) {
      is VoucherBenefit -> R.string.submission_success_message_voucher_description
      else -> R.string.benefit_has_been_submitted
    }
  }

/**
 * LONG_WORK and LONG_PRIVATE share one title; destinationName tells them apart.
 */
val MobilityType.label: Int
  get() {
    return when (this) {
      MobilityType.LOCAL -> R.string.benefit_mobility_type_regional_title
      MobilityType.LONG_WORK, MobilityType.LONG_PRIVATE -> R.string.benefit_mobility_type_long_distance_title
      MobilityType.INDIVIDUAL -> R.string.benefit_mobility_type_individual_title
    }
  }

/**
 * Only the two long-distance types have a destination; LOCAL and INDIVIDUAL return null.
 */
val MobilityType.destinationName: Int?
  get() {
    return when (this) {
      MobilityType.LOCAL -> null
      MobilityType.LONG_WORK -> R.string.benefit_mobility_destination_workplace
      MobilityType.LONG_PRIVATE -> R.string.benefit_mobility_destination_private
      MobilityType.INDIVIDUAL -> null
    }
  }
val VoucherType.label: Int
  get() {
    return when (this) {
      VoucherType.ONLINE -> R.string.benefit_voucher_type_online
      VoucherType.OFFLINE -> R.string.benefit_voucher_type_offline
      VoucherType.ONLINE_AND_OFFLINE -> R.string.benefit_voucher_type_online_and_offline
    }
  }

/**
 * Voucher states have their own wording, separate from the BenefitStatus labels above.
 */
val VoucherStatus.label: Int
  get() {
    return when (this) {
      VoucherStatus.PENDING -> R.string.benefit_status_voucher_coming_soon
      VoucherStatus.AVAILABLE -> R.string.benefit_status_voucher_ready_to_use
      VoucherStatus.REDEEMED -> R.string.benefit_voucher_status_redeemed
    }
  }

/**
 * Pending, available and redeemed map to butter, emerald and pigeon, and backgroundColor uses the
 * matching 30 tones.
 */
val VoucherStatus.iconColor: Color
  get() {
    return when (this) {
      VoucherStatus.PENDING -> butter100
      VoucherStatus.AVAILABLE -> emerald100
      VoucherStatus.REDEEMED -> pigeon100
    }
  }

/**
 * REDEEMED has no description and returns null.
 */
@get:StringRes
val VoucherStatus.description: Int?
  get() {
    return when (this) {
      VoucherStatus.PENDING -> R.string.benefit_voucher_status_pending_description
      VoucherStatus.AVAILABLE -> R.string.benefit_voucher_status_available_description
      else -> null
    }
  }

val VoucherStatus.backgroundColor: Color
  get() {
    return when (this) {
      VoucherStatus.PENDING -> butter30
      VoucherStatus.AVAILABLE -> emerald30
      VoucherStatus.REDEEMED -> pigeon30
    }
  }
