/*
 * Converts between PlaceData and Place by copying the name and place id field by field; a null
 * receiver gives null in either direction.
 */
@file:JvmName("PlaceDataKt")

package com.quaveno.data.db.models

import com.quaveno.data.models.originatorsummary.Place

fun PlaceData?.toPlace(): Place? {
    return if (this != null) Place(
        name = this.name,
        googlePlaceId = this.googlePlaceId,
    ) else null
}

fun Place?.toPlaceData(): PlaceData? {
    return if (this != null) PlaceData(
        name = this.name,
        googlePlaceId = this.googlePlaceId,
    ) else null
}
