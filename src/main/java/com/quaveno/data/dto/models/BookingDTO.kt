/*
 * Gson model of how a booking is assigned for accounting: cost unit, cost center, category and VAT
 * rate each appear as a nested object and as an id, alongside gross, VAT and net amounts as Joda
 * Money.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class BookingDTO(
  @SerializedName("costUnit") @Expose val costUnit: CostUnitDTO? = null,
  @SerializedName("removeCostUnitId") @Expose(deserialize = false)
  val removeCostUnitId: Boolean? = false,
  @SerializedName("costUnitId") @Expose val costUnitId: String? = null,
  @SerializedName("costCenter") @Expose val costCenter: CostCenterDTO? = null,
  @SerializedName("removeCostCenterId") @Expose(deserialize = false)
  val removeCostCenterId: Boolean? = false,
  @SerializedName("costCenterId") @Expose val costCenterId: String? = null,
  @SerializedName("category") @Expose val category: CategoryDTO? = null,
  @SerializedName("categoryId") @Expose(deserialize = false) val categoryId: String? = null,
  @SerializedName("gross") @Expose val gross: Money? = null,
  @SerializedName("vat") @Expose val vat: Money? = null,
  @SerializedName("vatRate") @Expose val vatRate: VatRateDTO? = null,
  @SerializedName("vatRateId") @Expose(deserialize = false) val vatRateId: String? = null,
  @SerializedName("net") @Expose val net: Money? = null
)
