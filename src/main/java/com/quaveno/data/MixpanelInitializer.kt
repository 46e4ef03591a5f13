package com.quaveno.data

import com.quaveno.data.models.login.MixpanelConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Identifies the user in Mixpanel and applies the user's analytics opt-in/opt-out setting.
 */
class MixpanelInitializer @Inject constructor(
    private val mixpanelAPI: MixpanelAPI,
    private val userManager: UserManager,
) {
    /**
     * The user is identified only with analytics enabled; otherwise tracking is opted out and no
     * identity is sent.
     */
    fun init(mixpanelConfig: MixpanelConfig) {
        if (userManager.isAnalyticsEnabled()) {
            mixpanelAPI.identify(mixpanelConfig.accountId)
            mixpanelAPI.optInTracking()
        } else {
            mixpanelAPI.optOutTracking()
        }
    }
}
