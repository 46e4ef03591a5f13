/*
 * Stores booking lists in Room as JSON of BookingDTO objects rather than of the domain type,
 * converting through BookingDtoConverter in both directions.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.dto.converters.BookingDtoConverter
import com.quaveno.data.dto.models.BookingDTO
import com.quaveno.data.models.originatorsummary.Booking
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

import javax.inject.Inject

class BookingListConverter @Inject constructor(
    private val gson: Gson,
    private val bookingDtoConverter: BookingDtoConverter,
) {
    @TypeConverter
    fun fromJson(json: String?): List<Booking>? = json?.let {
        // The TypeToken keeps the generic element type for Gson, which would otherwise produce
        // untyped maps.
        val listType: Type = object : TypeToken<List<BookingDTO?>?>() {}.type
        // A stored JSON literal null also parses to null and skips the domain conversion.
        val bookingsDto: List<BookingDTO>? = gson.fromJson(json, listType)
        bookingsDto?.let { bookingDtoConverter.toDomain(it) }
    }

    @TypeConverter
    fun toJson(bookings: List<Booking>?): String? = bookings?.let {
        val bookingsDto: List<BookingDTO?> = bookingDtoConverter.toDto(it)
        gson.toJson(bookingsDto)
    }
}
