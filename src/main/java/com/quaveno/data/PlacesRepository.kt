/*
 * Wraps GoogleMapsService calls for distance, reverse geocoding and place predictions, and turns
 * each service response into either a domain value or an error. Each public method builds a
 * request model, sends it through the service, and checks isSuccess in a map step. On success the
 * response is cast to its concrete type and read. On failure it is rethrown as ApiError with the
 * response's errorCode, which RxJava delivers as the Single's error. Place DTOs become domain
 * Place objects through the injected PlaceDtoConverter, and reverse-geocoding failures are also
 * reported to Tracking before reaching the caller.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.PlaceDtoConverter
import com.quaveno.data.dto.models.PlacePredictionsResponse
import com.quaveno.data.dto.models.ReverseGeocodeResponse
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.matrixmap.DistanceRequest
import com.quaveno.data.models.matrixmap.DistanceResponse
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.requests.PlacePredictionsRequest
import com.quaveno.data.models.requests.ReverseGeocodeRequest
import com.quaveno.data.models.responses.ReverseGeocodeResult
import com.quaveno.networking.services.GoogleMapsService
import com.quaveno.tracking.Tracking

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PlacesRepository @Inject constructor(
    private val googleMapsService: GoogleMapsService,
    private val tracking: Tracking,
    private val placeDtoConverter: PlaceDtoConverter
) : PlacesDataSource {

    override fun getShortestPath(originPlaceId: String, destinationPlaceId: String): Single<Int> =
        googleMapsService.getDistance(
            DistanceRequest(
                originId = originPlaceId,
                destinationId = destinationPlaceId
            )
        ).map {
            // Two failure levels are checked, first the isSuccess flag and then
            // distanceCalculationSuccessful on the decoded response, and either one ends the
            // Single with an ApiError instead of a distance in meters.
            if (it.isSuccess) {
                val distanceResponse = it as DistanceResponse
                if (distanceResponse.distanceCalculationSuccessful) {
                    distanceResponse.distanceInMeters
                } else {
                    throw ApiError(distanceResponse.errorCode)
                }
            } else {
                throw ApiError(it.errorCode)
            }
        }

    override fun getAddressForLatLong(latitude: Double, longitude: Double): Single<ReverseGeocodeResult> {
        // doOnError only records the failing coordinates with Tracking, and the error itself still
        // reaches the subscriber unchanged.
        return getPlaceForLatLong(latitude, longitude, ReverseGeocodeRequest.ResultType.STREET_ADDRESS)
            .doOnError { tracking.trackReverseGeocodingFailureForAddress(latitude, longitude) }
    }

    override fun getCityForLatLong(latitude: Double, longitude: Double): Single<ReverseGeocodeResult> {
        return getPlaceForLatLong(latitude, longitude, ReverseGeocodeRequest.ResultType.LOCALITY)
            .doOnError { tracking.trackReverseGeocodingFailureForCity(latitude, longitude) }
    }

    private fun getPlaceForLatLong(
        latitude: Double,
        longitude: Double,
        resultType: ReverseGeocodeRequest.ResultType
    ): Single<ReverseGeocodeResult> =
        googleMapsService.getReverseGeocodeDistance(
            ReverseGeocodeRequest(
                latitude = latitude,
                longitude = longitude,
                resultType = resultType
            )
        ).map {
            if (it.isSuccess) {
                val reverseGeocodeResponse = it as ReverseGeocodeResponse
                // A missing place is not a failure: a successful response with a null place yields
                // ReverseGeocodeResult(null), so callers must handle an empty result apart from an
                // error.
                val place = reverseGeocodeResponse.place?.let { placeDto -> placeDtoConverter.toDomain(placeDto) }
                ReverseGeocodeResult(place)
            } else {
                throw ApiError(it.errorCode)
            }
        }

    override fun getPlacesPredictions(input: String): Single<List<Place>> =
        googleMapsService.getPlacePredictions(PlacePredictionsRequest(input))
            .map {
                if (it.isSuccess) {
                    val placePredictionsResponse = it as PlacePredictionsResponse
                    // Predictions are converted one by one in the order the server returned them,
                    // and an empty predictions list gives an empty list rather than an error.
                    placePredictionsResponse.predictions.map { placeDto -> placeDtoConverter.toDomain(placeDto) }
                } else {
                    throw ApiError(it.errorCode)
                }
            }
}
