package com.quaveno.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineScope that lives as long as the application.
 */
@Qualifier annotation class ApplicationScope
