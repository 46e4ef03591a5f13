/*
 * Builds the header pages for the submissions tab. It keeps expenses that are submitted, no longer
 * submitting and not canceled, then sums them in the user's payment currency. Amounts in other
 * currencies, or missing amounts, are left out. The result is either the all-accepted item alone
 * or up to two money items, with the reimbursable one first.
 */
package com.quaveno.ui.main.submissions.header

import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject
import org.joda.money.Money

class SubmissionTabHeaderItemsGenerator @Inject constructor(
        private val userManager: UserManager,
) {

    fun generateHeaderItems(expenses: List<Expense>) =
            expenses
                    .filter {
                        it.isSubmitted && !it.isStillSubmitting && !isCanceled(it)
                    }
                    .let { traced ->

                        mutableListOf<HeaderItem>().also { headerItems ->
                            if (traced.isEmpty()) {

                                // With nothing left after the filter, this is the only item.
                                headerItems.add(AllAcceptedHeaderItem)

                            } else {

                                val primaryCurrency = userManager.getPaymentCurrencyDefaultValue()

                                var total = Money.zero(primaryCurrency)
                                var totalReimbursable = Money.zero(primaryCurrency)

                                traced.forEach {
                                    // A null amount has a null currency, which never equals
                                    // primaryCurrency. So plus only sees non-null values in the
                                    // matching currency; Joda Money throws if asked to add
                                    // mismatched currencies.
                                    if (it.settlementGross?.currencyUnit == primaryCurrency) {
                                        total = total.plus(it.settlementGross)
                                    }
                                    if (it.reimbursableGross?.currencyUnit == primaryCurrency) {
                                        totalReimbursable = totalReimbursable.plus(it.reimbursableGross)
                                    }
                                }

                                // Example: totals of 80 and 50 give both items, 50 and 50 give
                                // only the reimbursable one, and 0 and 0 give only a zero total. A
                                // negative total with no positive reimbursable total leaves the
                                // list empty.
                                if (totalReimbursable.amountMinorLong > 0) {
                                    headerItems.add(TotalReimbursableHeaderItem(totalReimbursable))
                                }
                                // The total is shown when it is zero or differs from the reimbursable total
                                if ((total.amountMinorLong > 0 && total != totalReimbursable) || total.amountMinorLong == 0L) {
                                    headerItems.add(TotalHeaderItem(total))
                                }
                            }
                        }
                    }

    private fun isCanceled(expense: Expense) = ExpenseStatuses.getStatusFor(expense) == TransactionCanceledExpenseStatus
}
