/*
 * Drives a place picker screen: it turns typed text into place predictions, looks up a city or an
 * address for the device location, saves home and work addresses to the profile, and tells the
 * view which sections to show. Every request runs on the io scheduler, reports on the main thread
 * and is added to one CompositeDisposable, which unSubscribe clears. The running search is also
 * kept on its own so each new input cancels the previous one. start lays out the list for the
 * place type and, when enabled, the saved home and work rows.
 */
package com.quaveno.ui.placeselector

import com.quaveno.data.PlacesDataSource
import com.quaveno.data.ProfileDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addmileage.route.AddressType
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

class PlaceSelectorPresenter @Inject constructor(
    private val placeType: PlaceType,
    @PlaceSelectorShowSavedAddress
    private val showSavedAddresses: Boolean,
    @PlaceSelectorCanDeletePlace
    private val canDeletePlace: Boolean,
    private val placesDataSource: PlacesDataSource,
    private val profileDataSource: ProfileDataSource,
    private val userManager: UserManager,
    private val view: PlaceSelectorContract.View,
    private val tracking: Tracking
) : PlaceSelectorContract.Presenter {

    /**
     * Holds every pending request; clear in unSubscribe cancels them all but leaves the container
     * usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The single search in flight, kept apart so the next searchForPlaces can cancel just this
     * one.
     */
    private var searchDisposable: Disposable? = null

    override fun searchForPlaces(input: String) {
        // Removing from a CompositeDisposable also disposes, so a slower earlier query cannot
        // overwrite results for newer text.
        searchDisposable?.let { compositeDisposable.remove(it) }
        searchDisposable = null
        if (isValidInput(input)) {
            val search = placesDataSource.getPlacesPredictions(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.showPlaces(it) },
                    {
                        it.printStackTrace()
                        WeakReference<NetworkView>(this.view).handleError(it)
                    }
                )
            searchDisposable = search
            compositeDisposable += search
        } else {
            view.showPlaces(emptyList())
        }
        // With canDeletePlace true, input "" shows the save action and "ab" hides it.
        view.showSaveAction(canDeletePlace && input.isBlank())
    }

    /**
     * Example: "a" has length 1 and clears the list, while "ab" has length 2 and queries;
     * whitespace counts toward the length.
     */
    private fun isValidInput(input: String) = input.length >= 2

    override fun onSelectHomeAddress(homeAddress: Place) {
        val request = profileDataSource.updateHomeAddress(homeAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // On success the saved rows are rebound from the userManager home and work values read at
        // that moment.
        compositeDisposable += request.subscribeBy(
            onError = { view.showErrorSavingHomeAddress() },
            onComplete = {
                view.showHomeAddressSavedSuccessfully()
                showUpdatedSavedAddresses()
            }
        )
    }

    override fun onSelectWorkAddress(workAddress: Place) {
        val request = profileDataSource.updateWorkAddress(workAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A failure only shows the error and leaves the saved rows as they were.
        compositeDisposable += request.subscribeBy(
            onError = { view.showErrorSavingWorkAddress() },
            onComplete = {
                view.showWorkAddressSavedSuccessfully()
                showUpdatedSavedAddresses()
            }
        )
    }

    /**
     * The indicator goes on before updates start; onCurrentLocationResult or
     * onGettingCurrentLocationFailure turns it off.
     */
    override fun onCurrentLocationSelected() {
        view.showGettingCurrentLocationProgressIndicator(true)
        view.startLocationUpdates()
    }

    override fun onGettingCurrentLocationFailure() {
        view.showGettingCurrentLocationProgressIndicator(false)
    }

    override fun selectPlace(place: Place, addressType: AddressType?) {
        addressType?.let { tracking.trackMileageAddressSelected(it) }
        view.showPlaceSelected(place, addressType)
    }

    override fun onCurrentLocationResult(latitude: Double, longitude: Double) {
        // City asks for a city; Address and None ask for an address.
        val request =
            if (placeType == PlaceType.City)
                placesDataSource.getCityForLatLong(latitude, longitude)
            else
                placesDataSource.getAddressForLatLong(latitude, longitude)

        compositeDisposable += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showGettingCurrentLocationProgressIndicator(true) }
            .doFinally { view.showGettingCurrentLocationProgressIndicator(false) }
            .subscribeBy(
                onError = { WeakReference<NetworkView>(this.view).handleError(it) },
                onSuccess = { it.place?.let { place -> selectPlace(place) } }
            )
    }

    override fun onBlankInput(isBlank: Boolean) {
        view.showCurrentLocation(isBlank)
        view.savedAddressesVisibility(showSavedAddresses && isBlank)
        view.searchListVisibility(!isBlank)
    }

    override fun start() {
        // None gets the same layout as Address.
        when (placeType) {
            PlaceType.Address, PlaceType.None -> view.setUpAddressesView()
            PlaceType.City -> view.setUpCitiesView()
        }
        if (showSavedAddresses) {
            view.setUpSavedAddressesView(userManager.homeAddress, userManager.workAddress)
        }
    }

    override fun unSubscribe() {
        compositeDisposable.clear()
    }

    private fun showUpdatedSavedAddresses() {
        view.bindSavedAddresses(userManager.homeAddress, userManager.workAddress)
    }
}
