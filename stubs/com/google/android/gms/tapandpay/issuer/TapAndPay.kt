// Stand-in for the Google Pay TapAndPay issuer SDK (a restricted SDK, not served by the registry)
// in this build: plain data holders for a wallet token and a cardholder address. No wallet exists
// here, so no TokenInfo is ever produced.
package com.google.android.gms.tapandpay.issuer

class TokenInfo(
    val issuerTokenId: String,
    val tokenState: Int,
    val network: Int,
    val isDefaultToken: Boolean,
)

class UserAddress private constructor(
    val name: String?,
    val address1: String?,
    val address2: String?,
    val locality: String?,
    val postalCode: String?,
    val countryCode: String?,
) {
    class Builder internal constructor() {
        private var name: String? = null
        private var address1: String? = null
        private var address2: String? = null
        private var locality: String? = null
        private var postalCode: String? = null
        private var countryCode: String? = null

        fun setName(name: String) = apply { this.name = name }
        fun setAddress1(address1: String) = apply { this.address1 = address1 }
        fun setAddress2(address2: String) = apply { this.address2 = address2 }
        fun setLocality(locality: String) = apply { this.locality = locality }
        fun setPostalCode(postalCode: String) = apply { this.postalCode = postalCode }
        fun setCountryCode(countryCode: String) = apply { this.countryCode = countryCode }
        fun build() = UserAddress(name, address1, address2, locality, postalCode, countryCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
