package com.quaveno.di

import javax.inject.Qualifier

/**
 * Marks the index of the booking being edited, read from the launching intent.
 */
@Qualifier annotation class BookingIndex
