/*
 * Converts distances given in meters into kilometers or miles.
 */
package com.quaveno.data.models.login

private const val METERS_PER_KILOMETER = 1_000.0
private const val METERS_PER_MILE = 1_609.344

enum class DistanceUnit(private val metersPerUnit: Double) {
    KILOMETER(METERS_PER_KILOMETER),
    MILE(METERS_PER_MILE);

    /**
     * Divides by the unit's meter count, so 1500 meters gives 1.5 for KILOMETER; the Int-by-Double
     * division keeps the fraction.
     */
    fun fromMeters(meters: Int): Double = meters / metersPerUnit
}
