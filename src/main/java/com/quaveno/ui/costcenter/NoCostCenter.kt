/*
 * Single stateless list row that stands for choosing no cost center.
 */
package com.quaveno.ui.costcenter

data object NoCostCenter : CostCenterListItem()
