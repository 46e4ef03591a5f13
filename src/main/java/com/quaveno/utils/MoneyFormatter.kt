/*
 * Formats Joda-Money amounts with dot grouping in threes and a comma decimal separator. The
 * currency variants append a non-breaking space and either the currency symbol or its code.
 */
package com.quaveno.utils

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatterBuilder

object MoneyFormatter {

    private val moneyFormatter: org.joda.money.format.MoneyFormatter = MoneyFormatterBuilder()
            .appendAmount(MoneyAmountStyle.ASCII_DECIMAL_COMMA_GROUP3_DOT)
            .toFormatter()

    fun getMoneyFormatted(money: Money): String = moneyFormatter.print(money)

    /**
     * A null amount prints as zero euros. For example, 1234.50 EUR prints as 1.234,50, then a
     * non-breaking space, then the unit.
     */
    fun getMoneyFormattedWithCurrency(money: Money?): String {
        val m = money ?: Money.zero(CurrencyUnit.EUR)
        return getMoneyFormatted(m) + '\u00A0' + m.currencyUnit.symbol
    }

    fun getMoneyFormattedWithCurrencyCode(money: Money?): String {
        val m = money ?: Money.zero(CurrencyUnit.EUR)
        return getMoneyFormatted(m) + '\u00A0' + m.currencyUnit.code
    }
}
