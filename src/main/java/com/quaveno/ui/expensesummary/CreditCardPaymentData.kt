package com.quaveno.ui.expensesummary

/**
 * Data class to hold credit card payment information.
 */
data class CreditCardPaymentData(
    /** Whether the payment is pending */
    val pending: Boolean,
    /** Last 4 digits of the card number */
    val last4Digits: String? = null,
)
