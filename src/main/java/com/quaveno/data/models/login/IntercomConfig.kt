/*
 * Carries an enabled flag together with an Intercom account id and hmac string.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

class IntercomConfig(
    @Expose val enabled: Boolean,
    @Expose val accountId: String,
    @Expose val hmac: String
)
