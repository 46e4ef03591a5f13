/*
 * Qualifier that marks the injected can-delete-place Boolean.
 */
package com.quaveno.ui.placeselector

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PlaceSelectorCanDeletePlace
