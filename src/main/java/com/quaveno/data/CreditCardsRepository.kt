/*
 * Serves credit card and card transaction data, reading lists from a local cache and writing to it
 * after remote calls. Reads of cards, transactions and cache expiry come straight from the cache,
 * while refresh fetches both lists from the card service and stores them. Card actions call the
 * service, turn an unsuccessful response into an ApiError, and then either update the cache
 * directly or start a refresh. Each fetched card is paired with its Google Pay information, one
 * card at a time, before it is cached or returned.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.CardTransactionDtoConverter
import com.quaveno.data.dto.converters.CreditCardDtoConverter
import com.quaveno.data.dto.models.CardTransactionDTO
import com.quaveno.data.dto.models.CreditCardDTO
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.creditcards.CardStatus
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.requests.CardActivationRequest
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.TerminateCardRequest
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.CardResponse
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.CreditCardService
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreditCardsRepository @Inject constructor(
    private val creditCardService: CreditCardService,
    private val creditCardDtoConverter: CreditCardDtoConverter,
    private val transactionDtoConverter: CardTransactionDtoConverter,
    private val creditCardsCache: CreditCardsCache,
    private val googlePayManager: GooglePayManager
) : CreditCardsDataSource {

    override fun hasCardsOrTransactions(): Single<Boolean> {
        // Only the cache's first emission is used and negated, so the Single reports true when
        // that emission says the cache is not empty.
        return creditCardsCache.isEmpty().firstOrError().map { !it }
    }

    override fun isCacheExpired(): Flowable<Boolean> {
        return creditCardsCache.isExpired()
    }

    override fun getAllCards(): Flowable<List<CreditCardWrapper>> {
        return creditCardsCache.getCards()
    }

    override fun getAllTransactions(): Flowable<List<CardTransaction>> {
        return creditCardsCache.getTransactions()
    }

    /**
     * Both fetches must succeed before anything is written, so an error from either ends the
     * Completable and leaves the cache as it was. The writes block inside the zip function, cards
     * first and then transactions.
     */
    override fun refresh(): Completable =
        Single.zip(
            fetchCards(),
            fetchTransactions()
        ) { cards, transactions ->
            creditCardsCache.updateCards(cards).blockingAwait()
            creditCardsCache.updateTransactions(transactions).blockingAwait()
        }.ignoreElement()

    override fun activateCard(card: CreditCard, last4Digits: String): Single<CardPinData> {
        // After a successful activation a refresh runs in the background with its errors dropped,
        // so the PIN data still reaches the caller if reloading fails.
        return creditCardService.activateCard(card.id, CardActivationRequest(last4Digits))
            .map { response ->
                if (!response.isSuccess) {
                    throw ApiError(response.errorCode)
                }
                // Any successful response that is not CardPinData fails the Single with a
                // ClassCastException.
                response as CardPinData
            }
            .doOnSuccess { refresh().onErrorComplete().subscribe() }
    }

    /**
     * The server's updated card, wrapped with its Google Pay information, replaces the cached
     * copy. A failed response or Google Pay check leaves the cache unchanged.
     */
    override fun lockCard(card: CreditCard): Completable =
        creditCardService.lockCard(card.id)
            .map { response ->
                if (!response.isSuccess) {
                    throw ApiError(response.errorCode)
                }
                val cardResponse = response as CardResponse
                creditCardDtoConverter.toDomain(cardResponse.card)
            }
            .flatMap { mapGooglePayInfo(it) }
            .doOnSuccess { lockedCard ->
                creditCardsCache.insertOrReplace(lockedCard).blockingAwait()
            }
            .ignoreElement()

    /**
     * Works like lockCard: the server's unlocked card replaces the cached one.
     */
    override fun unlockCard(card: CreditCard): Completable =
        creditCardService.unlockCard(card.id)
            .map { response ->
                if (!response.isSuccess) {
                    throw ApiError(response.errorCode)
                }
                val cardResponse = response as CardResponse
                creditCardDtoConverter.toDomain(cardResponse.card)
            }
            .flatMap { mapGooglePayInfo(it) }
            .doOnSuccess { unlockedCard ->
                creditCardsCache.insertOrReplace(unlockedCard).blockingAwait()
            }
            .ignoreElement()

    override fun terminateCard(card: CreditCard, reason: CardTerminationReason): Completable {
        // Both stolen and compromised details become STOLEN, and a card no longer needed becomes
        // OTHER.
        val terminationReason = when (reason) {
            CardTerminationReason.CardLost -> TerminateCardRequest.Reason.LOST
            CardTerminationReason.CardStolen, CardTerminationReason.CardDetailsCompromised -> TerminateCardRequest.Reason.STOLEN
            CardTerminationReason.CardNotNeeded -> TerminateCardRequest.Reason.OTHER
        }
        return creditCardService.terminateCard(card.id, TerminateCardRequest(terminationReason))
            .map { response ->
                if (!response.isSuccess) {
                    throw ApiError(response.errorCode)
                }
                val cardResponse = response as CardResponse
                creditCardDtoConverter.toDomain(cardResponse.card)
            }
            .doOnSuccess { terminatedCard ->
                if (terminatedCard.status == CardStatus.Terminated) {
                    // The card is removed from the cache only if the server reports it as
                    // Terminated; otherwise the cached copy stays. Unlike lock and unlock, no
                    // Google Pay check is made.
                    creditCardsCache.deleteCard(terminatedCard).blockingAwait()
                }
            }.ignoreElement()
    }

    /**
     * Fetches one page of transactions from the service rather than the cache and searches it, so
     * an id beyond that page fails as not found.
     */
    override fun fetchTransactionById(transactionId: String): Single<CardTransaction> {
        return fetchTransactions().flatMap<CardTransaction> { transactions ->
            val transaction = transactions.firstOrNull { it.id == transactionId }
            if (transaction == null) {
                Single.error(Throwable("Transaction not found"))
            } else {
                Single.just(transaction)
            }
        }
    }

    /**
     * Uses a live fetch, not the cache, and keeps only active cards that are not yet added to
     * Google Pay.
     */
    override fun getAvailableCardsForGooglePay(): Single<List<CreditCardWrapper>> =
        fetchCards().map { cards ->
            cards.filter { wrapper -> wrapper.creditCard.isActive && !wrapper.addedToGooglePay }
        }

    /**
     * Only the first page of cards is requested. concatMapSingle checks Google Pay for one card at
     * a time, so the result keeps the server's order, and one failed check fails the whole fetch.
     */
    private fun fetchCards(): Single<List<CreditCardWrapper>> =
        creditCardService.getAllCreditCards(PagedRequest(0, CARDS_PAGE_SIZE))
            .map { response ->
                if (!response.isSuccess) {
                    throw ApiError(response.errorCode)
                }
                val listResponse = response as PagedResponse<CreditCardDTO>
                creditCardDtoConverter.toDomain(filterSupportedCards(listResponse.content))
            }.flatMap { creditCards ->
                Observable.fromIterable(creditCards)
                    .concatMapSingle { mapGooglePayInfo(it) }
                    .toList()
            }

    /**
     * Any Google Pay result other than Success leaves the wrapper's Google Pay info null.
     */
    private fun mapGooglePayInfo(creditCard: CreditCard): Single<CreditCardWrapper> =
        googlePayManager.checkIfAddedToGooglePay(creditCard).map { googlePayResult ->
            CreditCardWrapper(creditCard, googlePayResult.asSuccess()?.googlePayInfo)
        }

    private fun fetchTransactions(): Single<List<CardTransaction>> =
        creditCardService.getAllTransactions(PagedRequest(0, TRANSACTIONS_PAGE_SIZE))
            .map { response ->
                if (!response.isSuccess) {
                    throw ApiError(response.errorCode)
                }
                val transactionsResponse = response as PagedResponse<CardTransactionDTO>
                transactionDtoConverter.toDomain(transactionsResponse.content)
            }

    private fun filterSupportedCards(list: List<CreditCardDTO>) =
        list.filter {
            // Terminated and expired cards are dropped before conversion, so they never reach the
            // cache or callers.
            it.status != CreditCardDTO.Status.TERMINATED &&
                    it.status != CreditCardDTO.Status.EXPIRED
        }

    /**
     * Yields null instead of throwing when the result is not Success.
     */
    private fun GooglePayManager.GooglePayTokenResult.asSuccess(): GooglePayManager.GooglePayTokenResult.Success? =
        this as? GooglePayManager.GooglePayTokenResult.Success
}
