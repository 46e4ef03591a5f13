// Stand-in for the MeaWallet push-provisioning SDK (com.meawallet.mpp, not served by the registry)
// in this build. There is no Google Pay wallet here: the wallet lookup finds no token for any card,
// and pushing or tokenizing a card fails with an MppError.
package com.meawallet.mpp

import android.app.Activity
import android.content.Context
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress

object MeaPushProvisioning {
    private var initialized = false

    @JvmStatic
    fun isInitialized() = initialized

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }

    object GooglePay {
        private val noWallet = MppError("No Google Pay wallet in this build")

        @JvmStatic
        fun checkWalletForCardSuffix(cardSuffix: String, listener: GooglePayRegisteredTokensListener) {
            if (initialized) listener.onSuccess(emptyList()) else listener.onFailure(MppError("Not initialized"))
        }

        @JvmStatic
        fun tokenize(tokenInfo: GooglePayTokenInfo, displayName: String, activity: Activity, listener: GooglePayTokenizeListener) =
            listener.onFailure(noWallet)

        @JvmStatic
        fun pushCard(
            cardParameters: MppCardDataParameters,
            displayName: String,
            userAddress: UserAddress,
            activity: Activity,
            listener: MppPushCardToGooglePayListener,
        ) = listener.onFailure(noWallet)
    }
}

class MppError(val message: String)

class MppCardDataParameters private constructor(val cardId: String, val cardSecret: String) {
    companion object {
        @JvmStatic
        fun withCardSecret(cardId: String, cardSecret: String) = MppCardDataParameters(cardId, cardSecret)
    }
}

class GooglePayTokenInfo(
    val issuerTokenId: String,
    val tokenState: GooglePayTokenState,
    val network: MppPaymentNetwork,
    val isDefaultToken: Boolean,
)

/** Wallet token states; the int code of each is its position here. */
enum class GooglePayTokenState {
    TOKEN_STATE_NOT_FOUND,
    TOKEN_STATE_UNTOKENIZED,
    TOKEN_STATE_PENDING,
    TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION,
    TOKEN_STATE_SUSPENDED,
    TOKEN_STATE_ACTIVE,
    TOKEN_STATE_FELICA_PENDING_PROVISIONING;

    companion object {
        @JvmStatic
        fun getTokenState(code: Int): GooglePayTokenState? = entries.getOrNull(code)
    }
}

/** Card networks; the int code of each is its position here. */
enum class MppPaymentNetwork {
    CARD_NETWORK_NOT_FOUND, AMEX, MAESTRO, MASTERCARD, VISA, MIR;

    companion object {
        @JvmStatic
        fun getPaymentNetwork(code: Int): MppPaymentNetwork? = entries.getOrNull(code)
    }
}

interface GooglePayRegisteredTokensListener {
    fun onSuccess(tokenList: List<TokenInfo>)
    fun onFailure(error: MppError)
}

interface GooglePayTokenizeListener {
    fun onSuccess()
    fun onFailure(error: MppError)
}

interface MppPushCardToGooglePayListener {
    fun onSuccess(tokenId: String, cardLastFourDigits: String, cardNetwork: MppPaymentNetwork)
    fun onFailure(error: MppError)
}
