/*
 * A list row standing for no cost unit; it compares by identity.
 */
package com.quaveno.ui.costunit

class NoCostUnit: CostUnitListItem() {
}
