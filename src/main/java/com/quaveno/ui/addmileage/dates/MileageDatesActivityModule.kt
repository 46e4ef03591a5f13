/*
 * Dagger bindings that expose MileageDatesPresenter as the contract presenter and the host
 * Activity, cast, as the contract view.
 */
package com.quaveno.ui.addmileage.dates

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MileageDatesActivityModule {

    @Provides
    internal fun presenter(presenter: MileageDatesPresenter): MileageDatesContract.Presenter = presenter

    @Provides
    internal fun view(activity: Activity): MileageDatesContract.View = activity as MileageDatesContract.View
}
