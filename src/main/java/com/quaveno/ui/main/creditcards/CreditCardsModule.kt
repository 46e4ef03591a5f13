/*
 * Tells Dagger to supply CreditCardsInMemoryCache wherever CreditCardsCache is requested, as one
 * shared instance within the singleton scope.
 */
package com.quaveno.ui.main.creditcards

import com.quaveno.data.CreditCardsCache
import com.quaveno.data.CreditCardsInMemoryCache
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CreditCardsModule {

    @Binds
    @Singleton
    internal abstract fun creditCardsCache(cache: CreditCardsInMemoryCache): CreditCardsCache
}
