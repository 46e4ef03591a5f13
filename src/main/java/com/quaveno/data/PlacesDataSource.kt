/*
 * Asynchronous place lookups: autocomplete predictions, a shortest path value between two place
 * IDs, and reverse geocoding of coordinates to a city or an address.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.responses.ReverseGeocodeResult
import io.reactivex.rxjava3.core.Single

interface PlacesDataSource {
    fun getPlacesPredictions(input: String): Single<List<Place>>
    fun getShortestPath(
        originPlaceId: String, destinationPlaceId: String
    ): Single<Int>

    fun getCityForLatLong(latitude: Double, longitude: Double): Single<ReverseGeocodeResult>

    fun getAddressForLatLong(latitude: Double, longitude: Double): Single<ReverseGeocodeResult>
}
