/*
 * Configures the Intercom client from the account's config. When enabled, it sets the
 * identity-verification hash and logs in the user by account id. Otherwise it hides in-app
 * messages.
 */
package com.quaveno.data

import com.quaveno.data.models.login.IntercomConfig

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

import javax.inject.Inject

class IntercomInitializer @Inject constructor() {
    fun init(intercomConfig: IntercomConfig) {
        if (intercomConfig.enabled) {
            Intercom.client().setUserHash(intercomConfig.hmac)
            Intercom.client().loginIdentifiedUser(
                Registration.create().withUserId(intercomConfig.accountId)
            )
        } else {
            Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
        }
    }
}
