/*
 * Declares the card operations offered to the credit card screens: streamed card and transaction
 * lists, one-off lookups of Google Pay eligible cards and single transactions, and state changes
 * such as lock, unlock, termination with a reason and activation. refresh returns a Completable.
 */
package com.quaveno.data

import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CreditCardsDataSource {
    fun getAvailableCardsForGooglePay(): Single<List<CreditCardWrapper>>
    fun getAllCards(): Flowable<List<CreditCardWrapper>>
    fun getAllTransactions(): Flowable<List<CardTransaction>>
    fun fetchTransactionById(transactionId: String): Single<CardTransaction>
    fun lockCard(card: CreditCard): Completable
    fun unlockCard(card: CreditCard): Completable
    fun terminateCard(card: CreditCard, reason: CardTerminationReason): Completable
    fun refresh(): Completable
    fun hasCardsOrTransactions(): Single<Boolean>
    fun isCacheExpired(): Flowable<Boolean>
    /**
     * Activation takes the card's last four digits and yields the card's PIN data in a Single.
     */
    fun activateCard(
        card: CreditCard,
        last4Digits: String,
    ): Single<CardPinData>
}
