/*
 * Reports whether the device has a connected active network, querying the connectivity service
 * through the application context held by this singleton.
 */
package com.quaveno.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkChecker @Inject constructor(@ApplicationContext private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val connectivityManager: ConnectivityManager? =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // A missing ConnectivityManager, no active network, or a network that is not connected all
        // give false.
        return activeNetwork?.isConnected == true
    }
}
