/*
 * Defines the two-way contract between the place selector's view and its presenter. The view calls
 * the presenter with user actions such as typed input, place selection and location results. The
 * presenter drives the view through show, visibility and setup calls.
 */
package com.quaveno.ui.placeselector

import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.addmileage.route.AddressType
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface PlaceSelectorContract {
    interface View : BaseNetworkView {
        /**
         * Lets the presenter check whether the view can still be updated.
         */
        val isActive: Boolean
        fun setUpCitiesView()
        fun showPlaces(places: List<Place>)
        fun searchListVisibility(visible: Boolean)
        fun setUpAddressesView()
        fun setUpSavedAddressesView(homeAddress: Place?, workAddress: Place?)
        fun savedAddressesVisibility(visible: Boolean)
        /**
         * addressType defaults to null, so callers may pass only the place.
         */
        fun showPlaceSelected(place: Place?, addressType: AddressType? = null)
        fun showGettingCurrentLocationProgressIndicator(show: Boolean)
        fun showSaveAction(show: Boolean)
        fun showHomeAddressSavedSuccessfully()
        fun showWorkAddressSavedSuccessfully()
        fun startLocationUpdates()
        /**
         * Shows or hides the current-location option.
         */
        fun showCurrentLocation(show: Boolean)
        /**
         * Both addresses are nullable, so either one may be missing.
         */
        fun bindSavedAddresses(homeAddress: Place?, workAddress: Place?)
        fun showErrorSavingWorkAddress()
        fun showErrorSavingHomeAddress()
    }

    interface Presenter : BasePresenter {
        fun searchForPlaces(input: String)
        /**
         * addressType defaults to null, matching showPlaceSelected on the view.
         */
        fun selectPlace(place: Place, addressType: AddressType? = null)
        fun unSubscribe()
        /**
         * Receives a location fix as latitude and longitude after the view has started location
         * updates.
         */
        fun onCurrentLocationResult(latitude: Double, longitude: Double)
        fun onCurrentLocationSelected()
        fun onGettingCurrentLocationFailure()
        /**
         * Receives whether the search input is blank.
         */
        fun onBlankInput(isBlank: Boolean)
        fun onSelectHomeAddress(homeAddress: Place)
        fun onSelectWorkAddress(workAddress: Place)
    }
}
