/*
 * Dagger bindings for this screen: the hosting Activity is cast to the contract View, and the
 * injected presenter serves as the contract Presenter.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MealsAndAccommodationActivityModule {
    @Provides
    fun view(activity: Activity) = activity as MealsAndAccommodationContract.View

    @Provides
    fun presenter(presenter: MealsAndAccommodationPresenter): MealsAndAccommodationContract.Presenter =
            presenter
}
