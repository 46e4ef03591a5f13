/*
 * List row that wraps one actual cost center model.
 */
package com.quaveno.ui.costcenter

import com.quaveno.data.models.CostCenter

data class CostCenterWrapper(val costCenter: CostCenter) : CostCenterListItem()
