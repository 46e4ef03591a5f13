/*
 * Declares the local store for credit cards and their transactions as Rx streams. Writes return
 * Completable and reads return Flowable, while invalidate and isExpired let callers mark the
 * stored data stale and observe whether it is.
 */
package com.quaveno.data

import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface CreditCardsCache {
    fun clear(): Completable
    fun updateCards(newCards: List<CreditCardWrapper>): Completable
    fun insertOrReplace(card: CreditCardWrapper): Completable
    fun getCards(): Flowable<List<CreditCardWrapper>>
    fun deleteCard(card: CreditCard): Completable
    fun updateTransactions(newTransactions: List<CardTransaction>): Completable
    fun getTransactions(): Flowable<List<CardTransaction>>
    /**
     * Unlike the other members, this returns nothing, so callers cannot wait for it to finish.
     */
    fun invalidate()
    fun isExpired(): Flowable<Boolean>
    fun isEmpty(): Flowable<Boolean>
}
