/*
 * Equal amounts count as passing, using Joda Money's own comparison rules.
 */
package com.quaveno.utils.extensions

import org.joda.money.BigMoneyProvider
import org.joda.money.Money

fun Money.isLessThanOrEqualTo(otherMoney: BigMoneyProvider): Boolean {
    return isLessThan(otherMoney) || isEqual(otherMoney)
}
