/*
 * Holds one booking's gross, VAT and net amounts as edited in the UI, with its VAT rate and
 * optional cost unit, cost center and category. Each with-method returns a copy in which the
 * changed value drives the other amounts, and toBooking converts the result into the data model.
 */
package com.quaveno.ui.addpayment.amount

import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Category

import java.math.BigDecimal
import java.math.RoundingMode

import org.joda.money.Money

data class BookingInUi(
  val gross: Money,
  val vat: Money,
  val net: Money,
  val vatRate: VatRate,
  val costUnit: CostUnit? = null,
  val costCenter: CostCenter? = null,
  val category: Category? = null,
) {
  fun toBooking(): Booking = Booking(
    costUnit = costUnit,
    costCenter = costCenter,
    category = category,
    gross = gross,
    vat = vat,
    net = net,
    vatRate = vatRate,
  )

  fun withGross(gross: Money): BookingInUi {
    // With a zero rate, a positive VAT amount entered by hand is kept
    val updatedVat = if (vatRate.rate == 0.0 && vat.isPositive) {
      vat
    } else {
      calculateVat(vatRate, gross)
    }
    val updatedNet = gross.minus(updatedVat)
    return copy(gross = gross, vat = updatedVat, net = updatedNet)
  }

  fun withVatRate(vatRate: VatRate): BookingInUi = copy(
    vatRate = vatRate,
    vat = calculateVat(vatRate, gross),
    net = calculateNet(vatRate, gross),
  )

  /**
   * Gross stays fixed and net takes up the difference; the VAT rate is not checked against the new
   * amount.
   */
  fun withVat(vat: Money): BookingInUi {
    val updatedNet = gross.minus(vat)
    return copy(vat = vat, net = updatedNet)
  }

  companion object {
    /**
     * Net is gross divided by one plus the rate, rounded half up to the currency's scale: 11.90 at
     * rate 0.19 gives 10.00.
     */
    private fun calculateNet(vatRate: VatRate, gross: Money): Money =
      gross.dividedBy(BigDecimal.valueOf(vatRate.rate + 1), RoundingMode.HALF_UP)

    private fun calculateVat(vatRate: VatRate, gross: Money): Money {
      val net = calculateNet(vatRate, gross)
      return gross.minus(net)
    }
  }
}
