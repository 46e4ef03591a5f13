/*
 * Mutable holder for an address, city and country, each nullable.
 */
package com.quaveno.data.models

data class GeoCoderResult (
    var address: String?,
    var city: String?,
    var country: String?
)
