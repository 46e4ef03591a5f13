/*
 * Qualifier; a provided value and its consumers must both carry this annotation.
 */
package com.quaveno.di

import javax.inject.Qualifier

@Qualifier
annotation class SettingsSharedPref
