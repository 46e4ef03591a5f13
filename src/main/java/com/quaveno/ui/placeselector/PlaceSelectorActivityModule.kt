/*
 * Dagger module that builds the place selector's dependencies from the hosting activity. It binds
 * the contract's presenter and view and reads the place type and qualified options from the
 * launching intent.
 */
package com.quaveno.ui.placeselector

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class PlaceSelectorActivityModule {

    @Provides
    fun presenter(placeSelectorPresenter: PlaceSelectorPresenter): PlaceSelectorContract.Presenter {
        return placeSelectorPresenter
    }

    @Provides
    fun view(activity: Activity): PlaceSelectorContract.View {
        // Throws ClassCastException if the activity does not implement the view contract.
        return activity as PlaceSelectorContract.View
    }

    @Provides
    fun providePlaceType(activity: Activity): PlaceType {
        // A missing extra throws IllegalStateException, and a string that names no PlaceType
        // constant throws IllegalArgumentException from valueOf.
        val placeType = checkNotNull(activity.intent.getStringExtra("extra_place_type"))
        return PlaceType.valueOf(placeType)
    }

    @PlaceSelectorShowSavedAddress
    @Provides
    fun provideShowSavedAddressesBoolean(activity: Activity): Boolean {
        // Both flags default to false when the intent lacks them.
        return activity.intent.getBooleanExtra("extra_show_saved_addresses", false)
    }

    @PlaceSelectorCanDeletePlace
    @Provides
    fun provideCanDeletePlaceBoolean(activity: Activity): Boolean {
        return activity.intent.getBooleanExtra("extra_can_delete_place", false)
    }

    @PlaceSelectorInput
    @Provides
    fun provideInput(activity: Activity): String? {
        // Null when the intent has no extra_input.
        return activity.intent.getStringExtra("extra_input")
    }

    @Provides
    internal fun providePermissionsDelegate(activity: Activity): PermissionsDelegate {
        return PermissionsDelegate(activity)
    }
}
