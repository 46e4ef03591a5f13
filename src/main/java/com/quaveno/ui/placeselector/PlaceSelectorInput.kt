/*
 * Qualifier that marks the injected optional input String.
 */
package com.quaveno.ui.placeselector

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PlaceSelectorInput
