package com.quaveno.ui.addtrip.tripdetails

/**
 * Private const, visible only within this file.
 */
private const val MAX_TRIP_DAYS = 90
