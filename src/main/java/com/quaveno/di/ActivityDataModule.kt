/*
 * Reads the values an activity was launched with from its intent and binds them for Dagger, with
 * qualifiers separating the required and nullable expense bindings. Required values fail with
 * IllegalStateException when absent, while optional ones become null. Parcelable extras go through
 * getTypeSafeExtra, which chooses the lookup API by SDK level.
 */
package com.quaveno.di

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides activity-scoped data read from the launching intent.
 */
@Module
class ActivityDataModule {
  /**
   * Throws IllegalStateException when the intent is null, the extra is missing or it holds another
   * type.
   */
  @SuppressLint("VisibleForTests")
  @Provides
  @ActivityIntentExpense
  fun provideExpense(activity: Activity): Expense =
      checkNotNull(activity.intent?.getTypeSafeExtra<Expense>("extra_expense"))

  @SuppressLint("VisibleForTests")
  @Provides
  @NullableActivityIntentExpense
  fun provideNullableExpense(activity: Activity): Expense? =
      activity.intent?.getTypeSafeExtra<Expense>("extra_expense")

  /**
   * Without an expense extra the state defaults to "OPEN".
   */
  @Provides
  @ExpenseState
  fun provideExpenseState(@NullableActivityIntentExpense expense: Expense?): String =
      expense?.displayableExpenseState ?: "OPEN"

  /**
   * A missing extra fails in checkNotNull, and an unknown name makes valueOf throw
   * IllegalArgumentException.
   */
  @Provides
  fun provideMode(activity: Activity): Mode =
      Mode.valueOf(checkNotNull(activity.intent?.getStringExtra("extra_mode")))

  @Provides
  fun provideBenefitType(activity: Activity): BenefitType? {
    val benefitTypeString = activity.intent.getStringExtra(
      "extra_benefit_type"
    )
    // A missing extra gives null, but an unrecognised name still throws in valueOf.
    benefitTypeString ?: return null
    return BenefitType.valueOf(benefitTypeString)
  }
  @SuppressLint("VisibleForTests")
  @Provides
  fun createItemFromStorage(activity: Activity): CreateItemFromStorageData? =
    activity.intent?.getTypeSafeExtra("extra_create_item_from_storage_data")

  @SuppressLint("VisibleForTests")
  @Provides
  fun provideCustomAttribute(activity: Activity): CustomAttribute =
      checkNotNull(activity.intent?.getTypeSafeExtra("extra_custom_attribute"))

  /**
   * -1 marks an absent extra: no extra gives null, 3 gives 3, and a stored -1 also gives null.
   */
  @Provides
  @BookingIndex
  fun bookingIndex(activity: Activity): Int? =
      activity.intent?.getIntExtra("extra_booking_index", -1)
          .takeUnless { it == -1 }

  @Provides
  @BookingsCount
  fun bookingsCount(activity: Activity): Int? =
      activity.intent?.getIntExtra("extra_bookings_count", -1)
          .takeUnless { it == -1 }
}

/** Reads a parcelable extra, using the type-checked API on Android 14 and above. */
private inline fun <reified T : Parcelable> Intent.getTypeSafeExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      getParcelableExtra(key, T::class.java)
    } else {
      // Older releases read untyped and cast safely, so a parcelable of another type yields null.
      @Suppress("DEPRECATION")
      getParcelableExtra<Parcelable>(key) as? T
    }
