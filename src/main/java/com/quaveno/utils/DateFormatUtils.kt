/*
 * Turns backend dates of the form yyyy-MM-dd into display text, and holds shared SimpleDateFormat
 * instances for the backend, presentation and database patterns. Each conversion parses the input
 * with ISO_LOCAL_DATE and then formats it with the presentation format the caller passes, which
 * defaults to PRESENTATION_FORMAT. The three conversion methods differ only in how they handle
 * input that is null or cannot be parsed.
 */
package com.quaveno.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {
	// Backend date format
	val ISO_LOCAL_DATE = SimpleDateFormat("yyyy-MM-dd", Locale.US)
	val ISO_LOCAL_DATE_TIME = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US)
	val ISO_INSTANT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

	// Presentation date formats
	val PRESENTATION_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale(LanguageUtils.getDefaultLanguage()))
	val PRESENTATION_DAY_OF_WEEK_FORMAT = SimpleDateFormat("EEE, dd.MM.yyyy", Locale(LanguageUtils.getDefaultLanguage()))
	val PRESENTATION_DAY_OF_WEEK_LONG_FORMAT = SimpleDateFormat("EEEE, dd.MM.yyyy", Locale(LanguageUtils.getDefaultLanguage()))
	val PRESENTATION_DATE_AND_TIME_FORMAT = SimpleDateFormat("dd.MM.yyyy '\u2022' HH:mm", Locale(LanguageUtils.getDefaultLanguage()))
	val PRESENTATION_MONTH_FORMAT = SimpleDateFormat("MMMM", Locale(LanguageUtils.getDefaultLanguage()))

	// Database date formats
	val DATABASE_MONTH_FORMAT = SimpleDateFormat("yyyy-MM", Locale.US)
	val DATABASE_YEAR_FORMAT = SimpleDateFormat("yyyy", Locale.US)

	/**
	 * A ParseException reaches the caller, and the !! relies on parse either returning a Date or
	 * throwing.
	 */
	fun fromBackendToPresentationFormat(date: String, presentationDateFormat: SimpleDateFormat = PRESENTATION_FORMAT): String {
		return presentationDateFormat.format(ISO_LOCAL_DATE.parse(date)!!)
	}

	/**
	 * Uses the same conversion, but a ParseException is printed and becomes null.
	 */
	fun fromBackendToPresentationFormatOrNull(date: String, presentationDateFormat: SimpleDateFormat = PRESENTATION_FORMAT): String? {
		return try {
			presentationDateFormat.format(ISO_LOCAL_DATE.parse(date)!!)
		} catch (e: ParseException) {
			e.printStackTrace()
			null
		}
	}

	/**
	 * Both null input and unparseable input return default, which is "-" unless the caller gives
	 * another value.
	 */
	fun fromBackendToPresentationFormatOrDefault(date: String?, default: String = "-", presentationDateFormat: SimpleDateFormat = PRESENTATION_FORMAT): String {
		return if (date != null) {
			try {
				presentationDateFormat.format(ISO_LOCAL_DATE.parse(date)!!)
			} catch (e: ParseException) {
				e.printStackTrace()
				default
			}
		} else default
	}
}
