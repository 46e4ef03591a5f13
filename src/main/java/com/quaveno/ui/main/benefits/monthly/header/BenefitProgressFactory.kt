/*
 * Builds one BenefitProgress per enabled benefit type, keeping the order of the enabled list and
 * pairing each with its given maximum. For each type, create filters all benefits to that type,
 * sums their reimbursable totals and decides from the month and the type whether the amounts count
 * as processed. The object holds no state, so each call depends only on its arguments.
 */
package com.quaveno.ui.main.benefits.monthly.header

import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.extensions.isCurrentMonth
import com.quaveno.utils.extensions.isSameMonth
import java.util.Date
import kotlin.Pair
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * An internal object to create the [BenefitProgress] list objects.
 */
internal object BenefitProgressFactory {

    fun create(
        allBenefits: List<Benefit>,
        month: Date,
        defaultCurrencyUnit: CurrencyUnit,
        enabledBenefits: List<Pair<BenefitType, Money?>>
    ) =
        enabledBenefits.map { (benefitType, maxAmount) ->
            val curAllBenefits = allBenefits.filter { it.type == benefitType }
            val collectedAmount = calculateCollectedAmount(curAllBenefits, defaultCurrencyUnit)
            val areProcessed = areBenefitsProcessed(benefitType, month, curAllBenefits)
            BenefitProgress(collectedAmount, maxAmount, areProcessed, benefitType)
        }

    private fun calculateCollectedAmount(benefits: List<Benefit>, defaultCurrencyUnit: CurrencyUnit): Money {
        if (benefits.isEmpty()) {
            // reduce throws on an empty list, so an empty type returns zero here instead.
            return Money.zero(defaultCurrencyUnit)
        }
        // A missing reimbursable total counts as zero; joda Money.plus throws if the benefits
        // carry different currencies.
        return benefits
            .map { it.reimbursableTotal ?: Money.zero(defaultCurrencyUnit) }
            .reduce(Money::plus)
    }

    private fun areBenefitsProcessed(
        type: BenefitType,
        month: Date,
        filteredBenefits: List<Benefit>
    ): Boolean {
        // Any month other than the current one counts as processed. In the current month only
        // Recreation can, for example when its first benefit was invoiced last month; every other
        // type gives false.
        if (month.isCurrentMonth()) {
            if (type == BenefitType.RECREATION) {
                return isRecreationClaimedInPreviousMonths(filteredBenefits, month)
            }
            return false
        }
        return true
    }

    /**
     * Checks whether the first 'Recreation' benefit has an invoice date outside of [month].
     */
    private fun isRecreationClaimedInPreviousMonths(
        recreationBenefits: List<Benefit>,
        month: Date
    ): Boolean {
        /**
         * The list is already filtered by 'Recreation',
         * so only its first element is checked.
         * */
        val recreation = recreationBenefits.firstOrNull()
        // No benefit, or no invoice date, gives false; the date string is parsed as an ISO local
        // date before comparing months.
        return recreation?.invoiceDate
            ?.let { DateFormatUtils.ISO_LOCAL_DATE.parse(it) }
            ?.let { !it.isSameMonth(month) } ?: false
    }
}
