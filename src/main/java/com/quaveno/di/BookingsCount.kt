package com.quaveno.di

import javax.inject.Qualifier

/**
 * Marks the number of bookings of the expense, read from the launching intent.
 */
@Qualifier annotation class BookingsCount
