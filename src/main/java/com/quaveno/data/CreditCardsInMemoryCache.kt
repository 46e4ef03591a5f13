package com.quaveno.data

import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * In-memory cache implementation for credit cards and transactions.
 * 
 * This implementation maintains a state machine where the cache is either:
 * - Empty: No data has been cached yet or the cache has been cleared
 * - Data: Contains actual cached credit cards and transactions
 * 
 * The cache includes expiry tracking and holds its state in RxJava relays.
 */
internal class CreditCardsInMemoryCache @Inject constructor() : CreditCardsCache {
    
    /**
     * Internal cache state representation.
     */
    private sealed class CacheState {
        /**
         * Empty is distinct from Data with two empty lists. Any write moves the state to Data,
         * even an empty list, and only clear() brings back Empty.
         */
        data object Empty : CacheState()
        data class Data(
            val cards: List<CreditCardWrapper> = emptyList(),
            val transactions: List<CardTransaction> = emptyList()
        ) : CacheState()
    }
    
    /**
     * State holder using RxJava BehaviorRelay.
     * Initial state is Empty.
     */
    private val cacheStateRelay = BehaviorRelay.createDefault<CacheState>(CacheState.Empty)
    
    /**
     * Tracks when the cache was last updated.
     * Used for determining cache expiry.
     */
    private val cacheTimestampRelay = BehaviorRelay.createDefault<Long>(0L)
    
    /**
     * Helper function to extract cards from cache state.
     */
    private fun getCreditCards(): List<CreditCardWrapper> =
        (cacheStateRelay.value as? CacheState.Data)?.cards ?: emptyList()
    
    /**
     * Helper property to extract transactions from cache state.
     */
    private val transactions: List<CardTransaction>
        get() = (cacheStateRelay.value as? CacheState.Data)?.transactions ?: emptyList()
    
    /**
     * The relay replays its current value to each new subscriber. LATEST keeps only the newest
     * value for a slow consumer.
     */
    override fun isExpired(): Flowable<Boolean> =
        cacheTimestampRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .map { timestamp ->
                val now = System.currentTimeMillis()
                // A timestamp of 0 always counts as expired. For example, data written at 10_000
                // ms and checked at 70_000 ms gives 60_000 >= 60_000, so it is expired.
                now - timestamp >= CACHE_EXPIRY_TIME_MS
            }
    
    override fun isEmpty(): Flowable<Boolean> =
        cacheStateRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .map { state ->
                state is CacheState.Empty
            }
    
    override fun getCards(): Flowable<List<CreditCardWrapper>> =
        cacheStateRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .map { state ->
                when (state) {
                    is CacheState.Data -> state.cards
                    else -> emptyList()
                }
            }
    
    override fun getTransactions(): Flowable<List<CardTransaction>> =
        cacheStateRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .map { state ->
                when (state) {
                    is CacheState.Data -> state.transactions
                    else -> emptyList()
                }
            }
    
    /**
     * fromAction is deferred, so nothing changes until the Completable is subscribed.
     */
    override fun insertOrReplace(card: CreditCardWrapper): Completable =
        Completable.fromAction {
            val updatedCards = getCreditCards().toMutableList()
            
            // Find and replace existing card or add new one
            val existingIndex = updatedCards.indexOfFirst { 
                it.creditCard.id == card.creditCard.id 
            }
            
            // indexOfFirst returns -1 when no id matches. A matching card is replaced in place, so
            // the list order is kept.
            if (existingIndex != -1) {
                updatedCards[existingIndex] = card
            } else {
                updatedCards.add(card)
            }
            
            updateCachedCards(updatedCards)
        }
    
    override fun deleteCard(card: CreditCard): Completable =
        Completable.fromAction {
            // Deleting the last card leaves Data with no cards, so isEmpty stays false. The
            // timestamp is also refreshed.
            val updatedCards = getCreditCards().filter { it.creditCard.id != card.id }
            updateCachedCards(updatedCards)
        }
    
    override fun updateCards(newCards: List<CreditCardWrapper>): Completable =
        Completable.fromAction {
            updateCachedCards(newCards)
        }
    
    override fun updateTransactions(newTransactions: List<CardTransaction>): Completable =
        Completable.fromAction {
            updateCachedTransactions(newTransactions)
        }
    
    /**
     * Unlike the other writes, this takes effect immediately rather than on subscription.
     */
    override fun invalidate() {
        // Reset the timestamp so the cache counts as expired; the data stays in memory
        cacheTimestampRelay.accept(0L)
    }
    
    override fun clear(): Completable =
        Completable.fromAction {
            // Restore initial empty state and expire cache
            updateCache(CacheState.Empty)
            // This must run after updateCache, which stamps the current time; invalidate then
            // resets it to 0 so a cleared cache reads as expired.
            invalidate()
        }
    
    /**
     * Updates the state with new cached cards and refreshes the timestamp.
     */
    private fun updateCachedCards(cards: List<CreditCardWrapper>) {
        val currentState = cacheStateRelay.value
        // copy keeps the transactions already cached. When coming from Empty, the transactions
        // default to an empty list.
        when (currentState) {
            is CacheState.Data -> updateCache(
                currentState.copy(cards = cards)
            )
            else -> updateCache(
                CacheState.Data(cards = cards)
            )
        }
    }
    
    /**
     * Updates the state with new cached transactions and refreshes the timestamp.
     */
    private fun updateCachedTransactions(transactions: List<CardTransaction>) {
        val currentState = cacheStateRelay.value
        when (currentState) {
            is CacheState.Data -> updateCache(
                currentState.copy(transactions = transactions)
            )
            else -> updateCache(
                CacheState.Data(transactions = transactions)
            )
        }
    }
    
    /**
     * Updates the cache state and refreshes the timestamp.
     */
    private fun updateCache(cacheState: CacheState) {
        cacheStateRelay.accept(cacheState)
        cacheTimestampRelay.accept(System.currentTimeMillis())
    }
}

/**
 * Cache expiry time in milliseconds (60 seconds).
 */
private const val CACHE_EXPIRY_TIME_MS = 1000L * 60
