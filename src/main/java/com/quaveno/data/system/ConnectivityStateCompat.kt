package com.quaveno.data.system

import android.net.ConnectivityManager
import android.os.Build
import javax.inject.Inject

/**
 * Reads the connectivity state at this moment, with the API the device's Android version offers.
 * [ConnectivityMonitor] starts from this value until its callback reports a change.
 */
@Suppress("DEPRECATION")
class ConnectivityStateCompat @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {
    val isConnected: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork
                ?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.isConnected() ?: false
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
}
