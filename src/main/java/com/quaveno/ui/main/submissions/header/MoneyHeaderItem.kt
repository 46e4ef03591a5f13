/*
 * Sealed base for header items that carry an amount, which subclasses override.
 */
package com.quaveno.ui.main.submissions.header

import org.joda.money.Money

sealed class MoneyHeaderItem(open val money: Money) : HeaderItem()
