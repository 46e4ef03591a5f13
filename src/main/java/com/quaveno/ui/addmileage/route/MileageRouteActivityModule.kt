/*
 * Supplies Dagger bindings for the route screen, mapping the contract interfaces to the presenter
 * and the host activity.
 */
package com.quaveno.ui.addmileage.route

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MileageRouteActivityModule {
    @Provides
    internal fun presenter(presenter: MileageRoutePresenter): MileageRouteContract.Presenter {
        return presenter
    }

    @Provides
    internal fun view(activity: Activity): MileageRouteContract.View {
        // The cast requires the activity to implement MileageRouteContract.View; otherwise it
        // throws ClassCastException.
        return activity as MileageRouteContract.View
    }
}
