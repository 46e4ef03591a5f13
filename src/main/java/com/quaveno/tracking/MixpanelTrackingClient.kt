/*
 * Sends analytics events to Mixpanel. Default properties are merged with each event's own
 * properties, then logged and tracked. The one-argument track passes an empty map, so every event
 * goes through the same merge.
 */
package com.quaveno.tracking

import com.quaveno.data.UserManager
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

class MixpanelTrackingClient @Inject constructor(
    private val mixpanel: MixpanelAPI,
    private val userManager: UserManager
) :
    TrackingClient {

    override fun track(eventName: String) {
        track(eventName, emptyMap())
    }

    override fun track(eventName: String, parameters: Map<String, Any?>) {
        val params = HashMap<String, Any?>()
        params.putAll(defaultParameters())
        // Caller entries are added after the defaults, so a caller key such as assistant_mode
        // replaces the default value.
        params.putAll(parameters)
        Timber.d("track() called with: eventName = [$eventName], parameters = [$params]")
        mixpanel.trackMap(eventName, params)
    }

    override fun defaultParameters(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // sent along with every tracked event
        if (userManager.isLoggedIn()) {
            params["assistant_mode"] = userManager.isDelegatedValue()
        }
        return params
    }
}
