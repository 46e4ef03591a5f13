/*
 * Wraps the MeaPushProvisioning Google Pay calls for the app's cards: it looks up whether a card
 * is already in the wallet, re-tokenizes a token that was found, and push-provisions a card that
 * is not there yet. Every public method first checks userManager.isGooglePayEnabled and does
 * nothing (or emits None) when it is off. The wallet lookup turns the SDK listener into an RxJava
 * Single. The tokenize and push flows report only that they ended, through onFlowFinished. Private
 * extension functions map SDK token states and networks to and from GooglePayInfo, so data read by
 * the lookup can be passed back into tokenizeCard.
 */
package com.quaveno.data

import android.app.Activity
import android.content.Context

import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.login.LegalAddress
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.ui.main.creditcards.GooglePayInfo
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.meawallet.mpp.GooglePayRegisteredTokensListener
import com.meawallet.mpp.GooglePayTokenInfo
import com.meawallet.mpp.GooglePayTokenState
import com.meawallet.mpp.GooglePayTokenizeListener
import com.meawallet.mpp.MeaPushProvisioning
import com.meawallet.mpp.MppCardDataParameters
import com.meawallet.mpp.MppError
import com.meawallet.mpp.MppPaymentNetwork
import com.meawallet.mpp.MppPushCardToGooglePayListener

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class GooglePayManager @Inject constructor(
    @ApplicationContext context: Context,
    private val userManager: UserManager
) {

    /**
     * The SDK is initialized with the application context before any GooglePay call can run. The
     * isInitialized guard skips initialization when the SDK is already set up.
     */
    init {
        if (!MeaPushProvisioning.isInitialized()) {
            MeaPushProvisioning.initialize(context)
        }
    }

    /**
     * Emits None when the feature is off, when the card has no last4Digits, when the wallet holds
     * no token for that suffix, or when the SDK reports a failure, so this Single is never
     * completed with an error.
     */
    fun checkIfAddedToGooglePay(creditCard: CreditCard): Single<GooglePayTokenResult> {
        if (!userManager.isGooglePayEnabled) {
            return Single.just(GooglePayTokenResult.None)
        }

        val lastDigits =
            creditCard.last4Digits ?: return Single.just(GooglePayTokenResult.None)

        // Single.create defers the wallet lookup until subscription, and each new subscription
        // runs a separate lookup.
        return Single.create { emitter: SingleEmitter<GooglePayTokenResult> ->
            MeaPushProvisioning.GooglePay.checkWalletForCardSuffix(
                lastDigits,
                object : GooglePayRegisteredTokensListener {
                    override fun onSuccess(tokenList: List<TokenInfo>) {
                        // Only the first token is used. If two wallet tokens end in 1234, the
                        // second is ignored, and an empty list gives None. The raw tokenState and
                        // network values of TokenInfo are converted first to SDK enums, then to
                        // domain enums.
                        val result = tokenList.firstOrNull()?.let { tokenInfo: TokenInfo ->
                            val googlePayInfo = GooglePayInfo(
                                tokenId = tokenInfo.issuerTokenId,
                                tokenState = GooglePayTokenState.getTokenState(tokenInfo.tokenState)!!
                                    .toDomainTokenState(),
                                paymentNetwork = MppPaymentNetwork.getPaymentNetwork(tokenInfo.network)!!
                                    .toDomainPaymentNetwork(),
                                isSelectedAsDefault = tokenInfo.isDefaultToken
                            )
                            GooglePayTokenResult.Success(googlePayInfo)
                        } ?: GooglePayTokenResult.None
                        emitter.onSuccess(result)
                    }

                    override fun onFailure(error: MppError) {
                        Timber.i("Error checking Google Pay wallet: ${error.message}")
                        // The failure is logged and mapped to None, so subscribers see "not in
                        // wallet" rather than an error.
                        emitter.onSuccess(GooglePayTokenResult.None)
                    }
                }
            )
        }
    }

    /**
     * Rebuilds the SDK token info from a GooglePayInfo, such as one emitted by
     * checkIfAddedToGooglePay, and starts the tokenize flow on resultActivity. When the feature is
     * off, it returns without calling onFlowFinished.
     */
    fun tokenizeCard(
        googlePayInfo: GooglePayInfo,
        cardDisplayName: String,
        resultActivity: Activity,
        onFlowFinished: () -> Unit
    ) {
        if (!userManager.isGooglePayEnabled) {
            return
        }

        // Arguments are positional: token id, state, network, default flag.
        val tokenInfo = GooglePayTokenInfo(
            googlePayInfo.tokenId,
            googlePayInfo.tokenState.toMeaWalletTokenState(),
            googlePayInfo.paymentNetwork.toMeaWalletPaymentNetwork(),
            googlePayInfo.isSelectedAsDefault
        )

        MeaPushProvisioning.GooglePay.tokenize(
            tokenInfo,
            cardDisplayName,
            resultActivity,
            object : GooglePayTokenizeListener {
                override fun onSuccess() {
                    Timber.i("Success tokenizing card")
                    // Success and failure both end in onFlowFinished, so the caller learns only
                    // that the flow ended, not how.
                    onFlowFinished()
                }

                override fun onFailure(error: MppError) {
                    Timber.i("Error tokenizing card: ${error.message}")
                    onFlowFinished()
                }
            }
        )
    }

    /**
     * Provisions a card into the wallet from its card id and prefixed card secret. As in
     * tokenizeCard, a disabled feature returns early without calling onFlowFinished.
     */
    fun pushCard(
        credentials: MeaWalletCredentials,
        cardDisplayName: String,
        resultActivity: Activity,
        onFlowFinished: () -> Unit
    ) {
        if (!userManager.isGooglePayEnabled) {
            return
        }

        val otaSdkParams = MppCardDataParameters.withCardSecret(
            credentials.cardId,
            credentials.cardSecretWithPrefix
        )

        // The name is set only when an account name exists, and the address lines only when a
        // legal address exists. Otherwise the address is built with those fields left unset.
        val userAddress =
            UserAddress.newBuilder().apply {
                userManager.getAccountName()?.let { setName(it) }
                userManager.getCardholderLegalAddress()?.let { legalAddress: LegalAddress ->
                    setAddress1(legalAddress.line1)
                    setAddress2(legalAddress.line2)
                    setLocality(legalAddress.city)
                    setPostalCode(legalAddress.postalCode)
                    setCountryCode(legalAddress.country)
                }
            }.build()

        MeaPushProvisioning.GooglePay.pushCard(
            otaSdkParams,
            cardDisplayName,
            userAddress,
            resultActivity,
            object : MppPushCardToGooglePayListener {
                // The token id, last four digits and network passed back here are not used beyond
                // the log line.
                override fun onSuccess(
                    tokenId: String,
                    cardLastFourDigits: String,
                    cardNetwork: MppPaymentNetwork
                ) {
                    Timber.i("Success push provisioning card")
                    onFlowFinished()
                }

                override fun onFailure(error: MppError) {
                    Timber.i("Error push provisioning card: ${error.message}")
                    onFlowFinished()
                }
            }
        )
    }

    private fun GooglePayInfo.TokenState.toMeaWalletTokenState(): GooglePayTokenState {
        return when (this) {
            GooglePayInfo.TokenState.NotFound -> GooglePayTokenState.TOKEN_STATE_NOT_FOUND
            GooglePayInfo.TokenState.Untokenized -> GooglePayTokenState.TOKEN_STATE_UNTOKENIZED
            GooglePayInfo.TokenState.Pending -> GooglePayTokenState.TOKEN_STATE_PENDING
            GooglePayInfo.TokenState.NeedsIdentityVerification -> {
                GooglePayTokenState.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION
            }

            GooglePayInfo.TokenState.Suspended -> GooglePayTokenState.TOKEN_STATE_SUSPENDED
            GooglePayInfo.TokenState.Active -> GooglePayTokenState.TOKEN_STATE_ACTIVE
            GooglePayInfo.TokenState.FelicaPendingProvisioning -> GooglePayTokenState.TOKEN_STATE_FELICA_PENDING_PROVISIONING
        }
    }

    private fun GooglePayTokenState.toDomainTokenState(): GooglePayInfo.TokenState {
        return when (this) {
            GooglePayTokenState.TOKEN_STATE_NOT_FOUND -> GooglePayInfo.TokenState.NotFound
            GooglePayTokenState.TOKEN_STATE_UNTOKENIZED -> GooglePayInfo.TokenState.Untokenized
            GooglePayTokenState.TOKEN_STATE_PENDING -> GooglePayInfo.TokenState.Pending
            GooglePayTokenState.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION -> {
                GooglePayInfo.TokenState.NeedsIdentityVerification
            }

            GooglePayTokenState.TOKEN_STATE_SUSPENDED -> GooglePayInfo.TokenState.Suspended
            GooglePayTokenState.TOKEN_STATE_ACTIVE -> GooglePayInfo.TokenState.Active
            GooglePayTokenState.TOKEN_STATE_FELICA_PENDING_PROVISIONING -> {
                GooglePayInfo.TokenState.FelicaPendingProvisioning
            }
        }
    }

    private fun GooglePayInfo.PaymentNetwork.toMeaWalletPaymentNetwork(): MppPaymentNetwork {
        return when (this) {
            GooglePayInfo.PaymentNetwork.NotFound -> MppPaymentNetwork.CARD_NETWORK_NOT_FOUND
            GooglePayInfo.PaymentNetwork.Amex -> MppPaymentNetwork.AMEX
            GooglePayInfo.PaymentNetwork.Maestro -> MppPaymentNetwork.MAESTRO
            GooglePayInfo.PaymentNetwork.Mastercard -> MppPaymentNetwork.MASTERCARD
            GooglePayInfo.PaymentNetwork.Visa -> MppPaymentNetwork.VISA
            GooglePayInfo.PaymentNetwork.Mir -> MppPaymentNetwork.MIR
        }
    }

    private fun MppPaymentNetwork.toDomainPaymentNetwork(): GooglePayInfo.PaymentNetwork {
        return when (this) {
            MppPaymentNetwork.CARD_NETWORK_NOT_FOUND -> GooglePayInfo.PaymentNetwork.NotFound
            MppPaymentNetwork.AMEX -> GooglePayInfo.PaymentNetwork.Amex
            MppPaymentNetwork.MAESTRO -> GooglePayInfo.PaymentNetwork.Maestro
            MppPaymentNetwork.MASTERCARD -> GooglePayInfo.PaymentNetwork.Mastercard
            MppPaymentNetwork.VISA -> GooglePayInfo.PaymentNetwork.Visa
            MppPaymentNetwork.MIR -> GooglePayInfo.PaymentNetwork.Mir
        }
    }

    /**
     * None stands for every non-match case of checkIfAddedToGooglePay, including SDK failure.
     * Success carries the first matching token.
     */
    sealed class GooglePayTokenResult {
        data object None : GooglePayTokenResult()
        data class Success(val googlePayInfo: GooglePayInfo) : GooglePayTokenResult()
    }
}
