/*
 * Qualifier kept in class files but, with binary retention, not visible to reflection.
 */
package com.quaveno.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
