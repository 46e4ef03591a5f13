/*
 * Converts Joda Money to and from the database Money model, which keeps the amount in minor units
 * as a long plus the currency code.
 */
package com.quaveno.data.converters

import javax.inject.Inject
import javax.inject.Singleton
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Singleton
class MoneyConverter @Inject constructor() :
    Converter<Money, com.quaveno.data.db.models.Money>(
        {
            com.quaveno.data.db.models.Money(
                it.amountMinorLong,
                it.currencyUnit.code
            )
        },
        {
            // Minor units are read back with the stored currency, so 1234 with EUR gives EUR
            // 12.34.
            Money.ofMinor(CurrencyUnit.of(it.currency), it.amountMinor)
        }
    )
