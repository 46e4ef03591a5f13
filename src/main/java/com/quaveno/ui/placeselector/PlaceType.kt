/*
 * Kind of place being picked; City selects city lookups and layout.
 */
package com.quaveno.ui.placeselector

enum class PlaceType { Address, City, None }
