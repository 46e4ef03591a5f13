/*
 * Injection qualifier marking the Boolean that turns on saved address rows.
 */
package com.quaveno.ui.placeselector

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PlaceSelectorShowSavedAddress
