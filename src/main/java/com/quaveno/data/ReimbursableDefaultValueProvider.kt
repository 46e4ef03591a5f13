/*
 * Chooses the default reimbursable flag for a new expense from the user's settings for PAYMENT,
 * TRIP and MILEAGE, and returns true for any other type.
 */
package com.quaveno.data

import javax.inject.Inject

class ReimbursableDefaultValueProvider @Inject constructor(
    private val userManager: UserManager,
) {

    fun getValue(expenseType: String): Boolean {
        return when (expenseType) {
            "PAYMENT" -> userManager.paymentReimbursableDefaultValue
            "TRIP" -> userManager.perDiemReimbursableDefaultValue
            "MILEAGE" -> userManager.mileageReimbursableDefaultValue
            else -> true
        }
    }
}
