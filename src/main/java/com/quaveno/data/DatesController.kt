/*
 * Turns date strings from the user manager into Calendar minimum dates and a voucher ordering
 * deadline. Each getter goes through getDate, which builds a new Calendar on every access, so
 * callers can change the result without affecting later reads. A missing or unparsable string
 * falls back to 1 January 2017, keeping the current time of day.
 */
package com.quaveno.data

import com.quaveno.utils.DateFormatUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject

class DatesController @Inject constructor(
        private val userManager: UserManager
) {
    private val defaultMinDate: Calendar
        get() = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2017)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DATE, 1)
        }

    val paymentMinDate: Calendar
        get() {
            return getDate(userManager.paymentMinDate)
        }

    val mileageMinDate: Calendar
        get() {
            return getDate(userManager.mileageMinDate)
        }

    val recreationMinDate: Calendar
        get() {
            return getDate(userManager.recreationMinDate)
        }

    private val perDiemMinDate: Calendar
        get() {
            return getDate(userManager.perDiemMinDate)
        }

    val tripMinDate: Calendar
        get() {
            // Trips use the per-diem minimum date.
            return perDiemMinDate
        }

    val voucherOrderingDeadline: Calendar
        get() = getDate(userManager.voucherOrderingDeadline)

    private fun getDate(dateString: String?): Calendar {
        if (dateString == null) {
            return defaultMinDate
        }

        val maybeMinDate = Calendar.getInstance()

        try {
            // A null parse result falls back to the default date's time.
            maybeMinDate.time =
                    DateFormatUtils.ISO_LOCAL_DATE.parse(dateString) ?: defaultMinDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)

            return defaultMinDate
        }

        return maybeMinDate
    }
}
