package com.quaveno.data.gson

import com.google.gson.GsonBuilder
import com.quaveno.data.gson.deserializers.JodaMoneyDeserializer
import org.joda.money.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

/** The JSON rules every server answer rests on: money in minor units, dates in UTC. */
class WireFormatTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(Money::class.java, JodaMoneyDeserializer())
        .registerTypeAdapter(Date::class.java, GsonUtcDateAdapter())
        .create()

    @Test
    fun moneyIsReadInMinorUnitsWithTheAmountFallback() {
        assertEquals("EUR 12.34", gson.fromJson("""{"currency":"EUR","amountMinor":1234}""", Money::class.java).toString())
        assertEquals("JPY 500", gson.fromJson("""{"currency":"JPY","amount":500}""", Money::class.java).toString())
    }

    @Test
    fun datesAreUtcAndAnUnreadableDateBecomesNull() {
        val date = gson.fromJson("\"2024-03-01T10:15:30.000Z\"", Date::class.java)
        assertEquals(1709288130000L, date.time)
        assertEquals("\"2024-03-01T10:15:30.000Z\"", gson.toJson(date, Date::class.java))
        assertNull(gson.fromJson("\"not a date\"", Date::class.java))
    }
}
