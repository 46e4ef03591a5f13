/*
 * Tells Dagger to use the hosting activity as the screen's View and MileageDistancePresenter as
 * its Presenter.
 */
package com.quaveno.ui.addmileage.distance

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MileageDistanceActivityModule {
    @Provides
    internal fun view(activity: Activity): MileageDistanceContract.View = activity as MileageDistanceContract.View

    @Provides
    internal fun presenter(presenter: MileageDistancePresenter): MileageDistanceContract.Presenter = presenter
}
