/*
 * Models one row of the supplier picker: either a real supplier or an explicit "no supplier"
 * choice.
 */
package com.quaveno.ui.supplier

import com.quaveno.data.models.originatorsummary.Supplier

sealed class SupplierListItem {
  data class SupplierWrapper(val supplier: Supplier) : SupplierListItem()
  data object NoSupplier : SupplierListItem()
}
