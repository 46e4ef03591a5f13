package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

/**
 * accountId is the id the user is identified by in Mixpanel.
 */
class MixpanelConfig(
    @Expose val accountId: String
)
