/*
 * Result of a booking-value picker: either a value with its booking index, or nothing.
 */
package com.quaveno.utils

sealed class BookingValuesResult<out T> {

    class Result<out T>(val value: T, val bookingIndex: Int) : BookingValuesResult<T>()
    class NoResult<out T> : BookingValuesResult<T>()
}
