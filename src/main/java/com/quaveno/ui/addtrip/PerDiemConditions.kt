/*
 * Decides which per diem parts of an expense are shown and how, by combining the expense's per
 * diem with user settings read from UserManager. Open expenses follow the current per diem
 * disabled setting, while closed ones also depend on whether the per diem was voided. Each public
 * method that takes an Expense requires expense.perDiem to be non-null, and checkNotNull throws
 * IllegalStateException otherwise.
 */
package com.quaveno.ui.addtrip

import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.ui.addtrip.trip.PerDiemItemData
import com.quaveno.utils.canHaveAccommodation
import com.quaveno.utils.isShortTrip
import javax.inject.Inject
import org.joda.money.Money

class PerDiemConditions @Inject constructor(
    private val userManager: UserManager
) {

    fun isNumberOfMealsHidden(expense: Expense): Boolean {
        val perDiem = checkNotNull(expense.perDiem)
        // Short trips always hide the meal count; otherwise an open expense hides it when per diem
        // is disabled, and a closed one only when voided.
        return perDiem.isShortTrip() ||
                if (expense.isOpen) {
                    userManager.isPerDiemDisabled()
                } else {
                    perDiem.isVoided
                }
    }

    fun isAccommodationHidden(expense: Expense): Boolean {
        val perDiem = checkNotNull(expense.perDiem)
        return !perDiem.canHaveAccommodation() || userManager.isPerDiemAccommodationDisabled()
    }

    fun getPerDiemItemData(expense: Expense): PerDiemItemData {
        val perDiem = checkNotNull(expense.perDiem)
        // Order matters: a voided per diem on a closed expense is Hidden only if per diem is also
        // disabled, otherwise NotPaidOut.
        return when {
            isPerDiemHidden(expense) -> PerDiemItemData.Hidden(perDiem)
            perDiem.isVoided -> PerDiemItemData.NotPaidOut(perDiem)
            else -> {
                // A missing gross total is shown as zero in the default payment currency.
                val amount = expense.total.gross
                    ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())
                PerDiemItemData.Value(perDiem, amount)
            }
        }
    }

    private fun isPerDiemHidden(expense: Expense): Boolean =
        if (expense.isOpen) {
            userManager.isPerDiemDisabled()
        } else {
            expense.perDiem?.let {
                it.isVoided && userManager.isPerDiemDisabled()
            } ?: false
        }

    fun isEarlyReturnRuleApplicable(perDiem: PerDiem): Boolean {
        return perDiem.isEarlyReturnApplicable(
            earlyReturnFeatureEnabled = userManager.isEarlyReturnEnabled(),
            cutoffTimeString = userManager.getEarlyReturnCutoffTimeString()
        )
    }
}
