/*
 * Keeps the editable list of bookings that split a payment's amount and pushes every new list to
 * subscribers through a PublishSubject. Each change copies the current list, edits or adds
 * entries, then assigns value, whose setter emits the result. Gross amounts stay tied to a total:
 * a single booking follows the total, and with two bookings, editing one fills the other with the
 * rest. A PublishSubject does not replay, so subscribers see only lists emitted after they
 * subscribe, and the list set in init reaches nobody.
 */
package com.quaveno.ui.addpayment.amount

import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Category
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class BookingsObservable(initial: List<BookingInUi>) {
    private val subject = PublishSubject.create<List<BookingInUi>>()

    var value: List<BookingInUi> = emptyList()
        /**
         * Every assignment emits, even of an equal list, so all changes below reach subscribers
         * through this setter.
         */
        private set(value) {
            field = value
            subject.onNext(value)
        }

    init {
        value = initial
    }

    /**
     * hide() hands out only the Observable side, so callers cannot push lists themselves.
     */
    val observable: Observable<List<BookingInUi>>
        get() = subject.hide()

    fun addNewBooking(currencyUnit: CurrencyUnit, defaultVatRate: VatRate, fromSummary: Boolean) {
        val newBooking = when {
            // This branch needs at least one booking, since first() throws on an empty list.
            fromSummary -> {
                // copy the first booking but with a zero gross value
                value.first().withGross(Money.zero(currencyUnit))
            }
            else -> {
                BookingInUi(
                    Money.zero(currencyUnit),
                    Money.zero(currencyUnit),
                    Money.zero(currencyUnit),
                    // with exactly one existing booking, take over its vat rate,
                    // otherwise use the given default vat rate
                    if (value.size == 1) {
                        value.first().vatRate
                    } else {
                        defaultVatRate
                    }
                )
            }
        }
        value = value + newBooking
    }

    fun deleteBooking(index: Int, totalAmount: Money) {
        val list = value.toMutableList()
        list.removeAt(index)
        // If exactly one booking remains after removal, it takes the whole total: removing one of
        // two bookings of 30 and 70 with a total of 100 leaves one booking of 100.
        list.singleOrNull()?.let {
            list[0] = list[0].withGross(totalAmount)
        }
        value = list
    }

    fun changeBookingGrossAmount(index: Int, newAmountMinor: Long, totalAmount: Money) {
        val list = value.toMutableList()
        // The amount arrives in minor units of the total's currency, so 1250 in EUR becomes 12.50.
        val newAmount = Money.ofMinor(totalAmount.currencyUnit, newAmountMinor)
        list[index] = list[index].withGross(newAmount)
        if (list.size == 2) {
            // in case there are two bookings, set the other one automatically to the rest amount
            val indexOfOther = if (index == 0) 1 else 0
            val restAmount = totalAmount.minus(newAmount)
            // With a total of 100, entering 30 sets the other booking to 70, while entering 100 or
            // 120 leaves a rest of 0 or -20, so the other keeps its old gross.
            if (restAmount.isPositive) {
                list[indexOfOther] = list[indexOfOther].withGross(restAmount)
            }
        }
        value = list
    }

    fun changeBookingVatRate(index: Int, vatRate: VatRate) {
        val list = value.toMutableList()
        list[index] = list[index].withVatRate(vatRate)
        value = list
    }

    fun changeBookingVatAmount(index: Int, vat: Money) {
        val list = value.toMutableList()
        list[index] = list[index].withVat(vat)
        value = list
    }

    fun changeBookingCategory(index: Int, category: Category) {
        val list = value.toMutableList()
        list[index] = list[index].copy(category = category)
        value = list
    }

    fun changeBookingCostUnit(index: Int, costUnit: CostUnit?) {
        val list = value.toMutableList()
        list[index] = list[index].copy(costUnit = costUnit)
        value = list
    }

    fun changeBookingCostCenter(index: Int, costCenter: CostCenter?) {
        val list = value.toMutableList()
        list[index] = list[index].copy(costCenter = costCenter)
        value = list
    }

    /**
     * With zero or several bookings, nothing changes and nothing is emitted.
     */
    fun onTotalAmountChanged(totalAmount: Money) {
        // if we only have one booking, just set our single booking to the total amount
        value.singleOrNull()?.let { single ->
            value = listOf(
                single.withGross(totalAmount)
            )
        }
    }

    fun onCurrencyChanged(currencyUnit: CurrencyUnit) {
        // Minor-unit counts are kept rather than converted, so 1000 minor units in EUR (10.00)
        // become 1000 minor units of the new currency.
        val newList = value.toMutableList().map {
            it.copy(
                gross = Money.ofMinor(currencyUnit, it.gross.amountMinorLong),
                vat = Money.ofMinor(currencyUnit, it.vat.amountMinorLong),
                net = Money.ofMinor(currencyUnit, it.net.amountMinorLong)
            )
        }
        value = newList
    }

    /**
     * The default copies the current list, so a call without arguments re-emits the same bookings
     * to subscribers.
     */
    fun regenerate(value: List<BookingInUi> = this.value.toMutableList()) {
        this.value = value
    }
}
