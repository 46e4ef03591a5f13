/*
 * Applies the user's analytics preference to Firebase: one flag from UserManager switches both
 * Crashlytics crash collection and Analytics collection.
 */
package com.quaveno.data

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CrashlyticsInitializer @Inject constructor(@ApplicationContext private val context: Context, private val userManager: UserManager) {
    fun init() {
        val enableTracking = userManager.isAnalyticsEnabled()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enableTracking)
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enableTracking)
        // The account id is attached to crash reports only when a login response with an account
        // exists; otherwise no user id is set.
        userManager.loginResponse?.account?.id?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }
}
