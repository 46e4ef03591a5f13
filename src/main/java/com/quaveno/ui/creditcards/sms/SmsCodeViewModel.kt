package com.quaveno.ui.creditcards.sms

/**
 * Pause after a successful PIN code, held as a Long.
 */
private const val DELAY_AFTER_PIN_CODE_SUCCESS = 500L
