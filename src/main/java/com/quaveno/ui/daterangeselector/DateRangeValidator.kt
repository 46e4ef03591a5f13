package com.quaveno.ui.daterangeselector

import androidx.annotation.StringRes

/**
 * Interface used to implement a validator for a date range.
 */
interface DateRangeValidator {

    /**
     * Sealed class describing the validity of a given date range.
     */
    sealed class Validity {
        data object Valid : Validity()
        /**
         * A null message id marks the range invalid without showing an error.
         */
        class Invalid(@StringRes val errorMessageResId: Int? = null) : Validity()
    }

    /**
     * @return The validity of [startDateTime] and [endDateTime].
     */
    fun isValid(startDateTime: Long?, endDateTime: Long?): Validity
}
