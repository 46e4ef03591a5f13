/*
 * Dagger qualifier with runtime retention, readable through reflection as well as by Dagger.
 */
package com.quaveno.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
