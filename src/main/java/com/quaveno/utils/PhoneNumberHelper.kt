package com.quaveno.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject

class PhoneNumberHelper @Inject constructor() {

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * List of country / region codes of the supported countries.
     */
    fun getAllCountryRegionCodes(): List<String> {
        // Sorted alphabetically so pickers list regions in a stable order.
        return phoneNumberUtil.supportedRegions.sorted().toList()
    }

    /**
     * Format-independent country / region code for phone number.
     */
    fun getCountryRegionCodeFromNumber(phoneNumber: String): String? {
        return try {
            // With no default region the input must start with "+" and a calling code; otherwise
            // parse throws and null is returned.
            val phone = phoneNumberUtil.parse(phoneNumber, null)
            phoneNumberUtil.getRegionCodeForCountryCode(phone.countryCode)
        } catch (e: NumberParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The country calling code ("+" followed by the code) for the given country / region code,
     * or null if the region is unknown.
     */
    fun getCountryCallingCode(countryRegionCode: String): String? {
        // Region codes are upper case in libphonenumber, so a lowercase "de" must become "DE".
        val countryRegionCodeUppercase = countryRegionCode.uppercase()

        // Unknown regions give 0, so "DE" yields "+49" but an unknown region yields null.
        return phoneNumberUtil.getCountryCodeForRegion(countryRegionCodeUppercase).let { countryCode ->
            if (countryCode == 0) null else "+$countryCode"
        }
    }

    /**
     * To verify if the phone number created with user values is valid.
     */
    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        return try {
            val phone = phoneNumberUtil.parse(phoneNumber, null)
            phoneNumberUtil.isValidNumber(phone)
        } catch (e: NumberParseException) {
            e.printStackTrace()
            false
        }
    }

    fun getExampleNationalNumber(countryCallingCode: String): String? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Convert country calling code to int and obtain a region code
        val regionCode = getCountryCallingCodeNumber(countryCallingCode)?.let {
            // Unknown codes map to "ZZ", for which no example number exists, so the result becomes
            // null.
            phoneNumberUtil.getRegionCodeForCountryCode(it)
        }
        // user's mobile phone number example from the chosen country
        val phoneNumberExample = regionCode?.let {
            phoneNumberUtil.getExampleNumberForType(
                regionCode,
                PhoneNumberUtil.PhoneNumberType.MOBILE
            )
        }

        return phoneNumberExample?.let {
            // country_code + place holder numbers
            phoneNumberUtil.format(
                it,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        }?.run {
            // A formatted "+49 1512 3456789" becomes " 0000 0000000"; the leading space stays.
            removePrefix(countryCallingCode).map {
                if (it.isDigit()) '0' else it
            }.joinToString("")
        }
    }

    fun getAsYouTypeFormatter(countryRegionCode: String): AsYouTypeFormatter {
        // The formatter is stateful, so each wrapper keeps its own input; call clear() before
        // reusing it for a new number.
        val asYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryRegionCode)
        return object : AsYouTypeFormatter {
            override fun inputDigitAndFormat(
                lastNonSeparatorChar: Char,
                hasCursor: Boolean
            ): String {
                // Remembering the position lets the caret be placed correctly after reformatting.
                return if (hasCursor) asYouTypeFormatter.inputDigitAndRememberPosition(
                    lastNonSeparatorChar
                )
                else asYouTypeFormatter.inputDigit(lastNonSeparatorChar)
            }

            override fun clear() {
                asYouTypeFormatter.clear()
            }
        }
    }

    /**
     * Only "+digits" is accepted; "49" or "+4a" give null.
     */
    private fun getCountryCallingCodeNumber(countryCallingCode: String) =
        if (countryCallingCode.startsWith("+")) {
            countryCallingCode.substring(1).toIntOrNull()
        } else {
            null
        }

    interface AsYouTypeFormatter {
        /**
         * Formats the input nationalNumber.
         *
         * @param lastNonSeparatorChar the last character typed by the user
         * @param hasCursor whether the position of the typed character should be remembered
         * @return the formatted phone number so far
         */
        fun inputDigitAndFormat(lastNonSeparatorChar: Char, hasCursor: Boolean): String

        /**
         * Clears the state of the number formatter.
         */
        fun clear()
    }
}
