/*
 * Checks the JSON rules on their own: a Gson with only the money and date adapters for reading and
 * writing, and the app's Gson from AppModule for concurrent parsing and a card instrument.
 */
package com.quaveno.data.gson

import com.google.gson.GsonBuilder
import com.quaveno.data.dto.models.RemoteReceiptDTO
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.AppModule
import com.quaveno.data.gson.deserializers.JodaMoneyDeserializer
import org.joda.money.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The JSON rules every server answer rests on: money in minor units, dates in UTC. */
class WireFormatTest {

    /**
     * Only the two adapters are registered, so these tests exercise them apart from the app's
     * other Gson settings.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Money::class.java, JodaMoneyDeserializer())
        .registerTypeAdapter(Date::class.java, GsonUtcDateAdapter())
        .create()

    @Test
    fun moneyIsReadInMinorUnitsWithTheAmountFallback() {
        // amountMinor 1234 in EUR, which has two decimal places, reads as 12.34.
        assertEquals("EUR 12.34", gson.fromJson("""{"currency":"EUR","amountMinor":1234}""", Money::class.java).toString())
        // Without amountMinor the value is read from amount; JPY has no minor unit, so 500 stays
        // 500.
        assertEquals("JPY 500", gson.fromJson("""{"currency":"JPY","amount":500}""", Money::class.java).toString())
    }

    @Test
    fun datesAreUtcAndAnUnreadableDateBecomesNull() {
        val date = gson.fromJson("\"2024-03-01T10:15:30.000Z\"", Date::class.java)
        // The trailing Z marks the text as UTC, and the result is compared as epoch milliseconds.
        assertEquals(1709288130000L, date.time)
        // Writing gives back the same text, with the milliseconds and the Z.
        assertEquals("\"2024-03-01T10:15:30.000Z\"", gson.toJson(date, Date::class.java))
        // Unparseable text yields null instead of throwing.
        assertNull(gson.fromJson("\"not a date\"", Date::class.java))
    }

    @Test
    fun theAppsGsonReadsDatesRightFromSeveralThreadsAtOnce() {
        val appGson = AppModule().provideGson()
        val json = """{"id":"r-1","pages":[],"updated":"2026-12-16T04:12:02.372Z"}"""
        val expected = appGson.fromJson(json, RemoteReceiptDTO::class.java).updated
        val pool = Executors.newFixedThreadPool(4)
        // Four threads each parse 1000 times, 4000 results in all, and each is compared with the
        // one parsed on this thread; any parse state shared between threads shows up as a
        // mismatch.
        val results = (1..4).map { pool.submit<List<Date?>> { (1..1000).map { appGson.fromJson(json, RemoteReceiptDTO::class.java).updated } } }
        pool.shutdown()
        // awaitTermination returns false if the tasks are still running after 60 s.
        assertEquals(true, pool.awaitTermination(60, TimeUnit.SECONDS))
        // get rethrows any exception a task raised, so a failed parse fails the test here.
        results.flatMap { it.get() }.forEach { assertEquals(expected, it) }
    }

    @Test
    fun aCardInstrumentWithoutASchemeKeepsItsLastFourDigits() {
        val appGson = AppModule().provideGson()
        // A missing ccScheme and an explicit null must give the same instrument ending in 4242;
        // each JSON string is the message for its own failure.
        for (json in listOf("""{"type":"CREDIT_CARD","ccLast4Digits":"4242"}""", """{"type":"CREDIT_CARD","ccScheme":null,"ccLast4Digits":"4242"}""")) {
            assertEquals(json, Payment.Instrument.CreditCard(null, "4242"), appGson.fromJson(json, Payment.Instrument::class.java))
        }
    }
}
