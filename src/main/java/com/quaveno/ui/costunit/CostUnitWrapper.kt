/*
 * A list row wrapping one CostUnit; data-class equality ignores the inherited isSelected flag.
 */
package com.quaveno.ui.costunit

import com.quaveno.data.models.CostUnit

data class CostUnitWrapper(val costUnit: CostUnit): CostUnitListItem()
