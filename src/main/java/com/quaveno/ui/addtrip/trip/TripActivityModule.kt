/*
 * Supplies the trip screen's contract to Dagger. TripPresenter serves as the presenter. The
 * Activity serves as the view, through a cast that throws ClassCastException unless the Activity
 * implements TripContract.View.
 */
package com.quaveno.ui.addtrip.trip

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class TripActivityModule {
  @Provides
  fun view(activity: Activity): TripContract.View = activity as TripContract.View

  @Provides
  fun presenter(presenter: TripPresenter): TripContract.Presenter = presenter
}
