/*
 * Payment settings: an optional infimumDate and settlementCurrency kept as raw strings, and a
 * reimbursableDefault flag that defaults to true.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

class PaymentConfiguration(
    @Expose
    val infimumDate: String? = null,
    @Expose
    val reimbursableDefault: Boolean = true,
    @Expose
    val settlementCurrency: String? = null,
)
