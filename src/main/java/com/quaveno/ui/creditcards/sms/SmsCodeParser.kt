package com.quaveno.ui.creditcards.sms

import javax.inject.Inject

/**
 * Parser to process SMS messages coming from the phone.
 */
class SmsCodeParser @Inject constructor() {

    /**
     * Returns the text after the first ": " on the first line of the message.
     */
    fun parse(sms: String): String = sms.lines().first().substringAfter(": ")
}
