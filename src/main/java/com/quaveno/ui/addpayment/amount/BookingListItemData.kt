/*
 * Pairs a booking's list position and gross amount with its display rows.
 */
package com.quaveno.ui.addpayment.amount

import com.quaveno.ui.components.RowItemData

import org.joda.money.Money

data class BookingListItemData(
  val index: Int,
  val gross: Money,
  val rowItems: List<RowItemData>,
)
