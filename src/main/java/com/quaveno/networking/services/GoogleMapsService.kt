/*
 * Declares three Retrofit endpoints under api/v0/googlemaps for distance, place autocomplete and
 * reverse geocoding. Each POSTs its request object to a path relative to the same base URL as the
 * other services and returns a Single.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.PlacePredictionsResponse
import com.quaveno.data.dto.models.ReverseGeocodeResponse
import com.quaveno.data.models.matrixmap.DistanceRequest
import com.quaveno.data.models.matrixmap.DistanceResponse
import com.quaveno.data.models.requests.PlacePredictionsRequest
import com.quaveno.data.models.requests.ReverseGeocodeRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleMapsService {
    /**
     * DistanceRequest and DistanceResponse come from the matrixmap package, not the shared
     * requests and responses packages.
     */
    @POST("api/v0/googlemaps/distance")
    fun getDistance(@Body distanceRequest: DistanceRequest): Single<DistanceResponse>

    @POST("api/v0/googlemaps/autocomplete")
    fun getPlacePredictions(@Body placePredictionsRequest: PlacePredictionsRequest): Single<PlacePredictionsResponse>

    @POST("api/v0/googlemaps/reverse-geocode")
    fun getReverseGeocodeDistance(@Body reverseGeocodeRequest: ReverseGeocodeRequest): Single<ReverseGeocodeResponse>
}
