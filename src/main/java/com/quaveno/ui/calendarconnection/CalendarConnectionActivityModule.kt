/*
 * Dagger bindings for this screen: the presenter contract maps to CalendarConnectionPresenter, the
 * view contract to the host activity, and a @CalendarOpenedFromFlow Boolean comes from the intent
 * extra.
 */
package com.quaveno.ui.calendarconnection

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class CalendarConnectionActivityModule {

    @Provides
    internal fun calendarConnectionPresenter(presenter: CalendarConnectionPresenter): CalendarConnectionContract.Presenter {
        return presenter
    }

    @Provides
    internal fun calendarConnectionView(activity: Activity): CalendarConnectionContract.View {
        // Throws ClassCastException if the activity does not implement the view contract.
        return activity as CalendarConnectionContract.View
    }

    @CalendarOpenedFromFlow
    @Provides
    internal fun provideOpenedFromFlow(activity: Activity): Boolean {
        return activity.intent?.getBooleanExtra(
            CalendarConnectionActivity.EXTRA_FROM_EXPENSE_FLOW,
            false
        ) ?: false
    }
}
