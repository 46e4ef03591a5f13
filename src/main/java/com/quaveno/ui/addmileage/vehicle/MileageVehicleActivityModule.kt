/*
 * Dagger module exposing the vehicle screen's presenter and view through their contract
 * interfaces.
 */
package com.quaveno.ui.addmileage.vehicle

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MileageVehicleActivityModule {
    @Provides
    internal fun presenter(presenter: MileageVehiclePresenter): MileageVehicleContract.Presenter {
        return presenter
    }

    @Provides
    internal fun view(activity: Activity): MileageVehicleContract.View {
        // Throws ClassCastException unless the injected Activity implements the View contract.
        return activity as MileageVehicleContract.View
    }
}
