/*
 * Binds the presenter contract to ThreeMonthRulePresenter, and the view contract to the current
 * Activity.
 */
package com.quaveno.ui.addtrip.threemonthrule

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ThreeMonthRuleActivityModule {
    @Provides
    fun presenter(presenter: ThreeMonthRulePresenter): ThreeMonthRuleContract.Presenter =
        presenter

    @Provides
    fun view(activity: Activity): ThreeMonthRuleContract.View = activity as ThreeMonthRuleContract.View
}
