/*
 * Root of the closed set of row kinds a cost center list can show.
 */
package com.quaveno.ui.costcenter

sealed class CostCenterListItem
