/*
 * Provides the expense summary screen's dependencies from its Activity: the Activity as the view,
 * the presenter bound to its contract, and two launch-intent extras as injectable values.
 */
package com.quaveno.ui.expensesummary

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.quaveno.ui.oldexpense.CopiedExpenseInfo
import dagger.Module
import dagger.Provides

@Module
class ExpenseSummaryActivityModule {

  @Provides
  fun expenseSummaryView(activity: Activity): ExpenseSummaryContract.View {
    // Fails with ClassCastException unless the Activity implements the view contract.
    return activity as ExpenseSummaryContract.View
  }

  @Provides
  fun expenseSummaryPresenter(
    presenter: ExpenseSummaryPresenter
  ): ExpenseSummaryContract.Presenter {
    return presenter
  }

  @OpenedFromCreditCardNotificationFlag
  @Provides
  fun provideOpenedFromCreditCardNotificationFlag(activity: Activity): Boolean {
    // A missing extra yields false.
    return activity.intent.getBooleanExtra("opened_from_credit_card_notification_extra", false)
  }

  @Provides
  fun provideCopiedExpenseInfo(activity: Activity): CopiedExpenseInfo? = activity.intent?.run {
    // API 34 and later uses the typed overload, while older versions cast safely and give null on
    // a mismatched type.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      getParcelableExtra("extra_copied_mileage_info", CopiedExpenseInfo::class.java)
    } else {
      @Suppress("DEPRECATION")
      getParcelableExtra<Parcelable>("extra_copied_mileage_info") as? CopiedExpenseInfo
    }
  }
}
