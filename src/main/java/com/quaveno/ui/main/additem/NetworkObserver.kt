/*
 * Ties a connectivity broadcast receiver to a lifecycle owner, so network changes reach the given
 * listener only while that owner is started. The receiver is built in onCreate and registered in
 * onStart, then unregistered in onStop. Its own listener callbacks only log.
 */
package com.quaveno.ui.main.additem

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.quaveno.utils.NetworkStateReceiver
import com.quaveno.utils.NetworkStateReceiver.NetworkStateReceiverListener

import javax.inject.Inject

import timber.log.Timber

class NetworkObserver @Inject constructor(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val listener: NetworkStateReceiverListener
) : DefaultLifecycleObserver, NetworkStateReceiverListener {

    private lateinit var networkStateReceiver: NetworkStateReceiver

    init {
        // Registering in init means the lifecycle callbacks below drive all receiver setup with no
        // extra calls.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Created here because onCreate runs before onStart, so the lateinit receiver exists
        // before registration.
        networkStateReceiver = NetworkStateReceiver().apply {
            addListener(listener = listener, shouldRunObservers = true)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        context.registerReceiver(
            networkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * Pairs with the registration in onStart, so the receiver is registered only between start and
     * stop.
     */
    override fun onStop(owner: LifecycleOwner) {
        context.unregisterReceiver(networkStateReceiver)
    }

    override fun networkAvailable() {
        Timber.d("networkAvailable() called")
    }

    override fun networkUnavailable() {
        Timber.d("networkUnavailable() called")
    }
}
