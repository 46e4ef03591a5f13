/*
 * Vehicle types for a mileage entry, with CAR as the default.
 */
package com.quaveno.ui.addmileage.vehicle

enum class VehicleType {
    CAR, MOTORCYCLE
}
