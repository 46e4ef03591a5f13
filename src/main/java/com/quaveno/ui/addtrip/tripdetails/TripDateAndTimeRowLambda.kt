/*
 * Defines a private no-argument function object whose invoke does nothing.
 */
package com.quaveno.ui.addtrip.tripdetails

private object TripDateAndTimeRowLambda : () -> Unit {
    override fun invoke() {
    }
}
