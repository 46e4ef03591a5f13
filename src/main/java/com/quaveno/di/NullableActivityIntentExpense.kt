/*
 * Dagger qualifier separating one binding from others of the same type.
 */
package com.quaveno.di

import javax.inject.Qualifier

@Qualifier
annotation class NullableActivityIntentExpense
