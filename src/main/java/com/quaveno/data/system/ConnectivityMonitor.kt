package com.quaveno.data.system

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.quaveno.di.ApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Monitors the network connectivity status and provides a [Flow] of connectivity changes.
 *
 * This class uses the [ConnectivityManager] to check for network availability and notifies
 * clients when the connectivity status changes.
 *
 * @param applicationScope The application-level [CoroutineScope] used to collect the connectivity flow.
 * @param connectivityManager The [ConnectivityManager] used to monitor network changes.
 * @param connectivityStateCompat A helper for checking the initial connectivity state.
 */
@Suppress("DEPRECATION")
class ConnectivityMonitor @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val connectivityManager: ConnectivityManager,
    private val connectivityStateCompat: ConnectivityStateCompat,
) {

    /**
     * Available networks tracked by the callback used below [Build.VERSION_CODES.N].
     **/
    private val availableNetworks = mutableSetOf<Network>()

    /**
     * A [Flow] that emits the current connectivity state whenever it changes.
     *
     * This flow is created using [callbackFlow] and registers a network callback to monitor
     * network events. It is automatically cleaned up when no longer observed.
     */
    private val connectionFlow: Flow<Boolean> = callbackFlow {
        // The SDK check here must match the one in subscribe, so each callback is registered the
        // way its logic expects.
        val callback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createApi24CallBack(this)
        } else {
            createApi21CallBack(this)
        }

        // Register the network callback to the connectivity manager
        subscribe(callback)

        // Await closure and unregister the callback to prevent memory leaks
        awaitClose {
            // Runs when collection is cancelled, so the callback stays registered only while the
            // flow is collected.
            unsubscribe(callback)
            availableNetworks.clear()
        }
    }

    /**
     * A [StateFlow] that emits the current connectivity state.
     *
     * This property provides a convenient way to observe the connectivity state. It uses `stateIn`
     * to convert the connectionFlow into a StateFlow, ensuring that the latest connectivity state is
     * always available and that the flow is shared among multiple collectors.
     *
     * @return A [StateFlow] that emits `true` when connected and `false` when disconnected.
     */
    fun monitor() = connectionFlow.stateIn(
        applicationScope,
        SharingStarted.WhileSubscribed(),
        connectivityStateCompat.isConnected
    )

    /**
     * Creates a [ConnectivityManager.NetworkCallback] for devices running API 24 (N) and above.
     *
     * @param producerScope The [ProducerScope] used to send connectivity updates.
     * @return A [ConnectivityManager.NetworkCallback] instance.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun createApi24CallBack(producerScope: ProducerScope<Boolean>) =
        object : ConnectivityManager.NetworkCallback() {

            override fun onLost(network: Network) {
                // trySend does not suspend, so it can be called from the system callback; a failed
                // send is dropped.
                producerScope.trySend(false)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // A network that has internet access but is not yet validated, such as one behind
                // a captive portal, sends nothing here. Repeated true values are collapsed by the
                // StateFlow in monitor().
                if (networkCapabilities.isConnected()) {
                    producerScope.trySend(true)
                }
            }
        }

    /**
     * Creates a [ConnectivityManager.NetworkCallback] for devices running below API 24 (N).
     *
     * @param producerScope The [ProducerScope] used to send connectivity updates.
     * @return A [ConnectivityManager.NetworkCallback] instance.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun createApi21CallBack(producerScope: ProducerScope<Boolean>) =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // A null capabilities result, for example when the network has already gone,
                // counts as not connected.
                val connected =
                    connectivityManager.getNetworkCapabilities(network)?.isConnected() ?: false
                if (connected) {
                    availableNetworks.add(network)
                }

                // True is sent while any tracked network remains, even if the network just
                // reported was not added.
                if (availableNetworks.isNotEmpty()) {
                    producerScope.trySend(true)
                }
            }

            override fun onLost(network: Network) {
                // Removing an untracked network changes nothing. With wifi and cellular tracked,
                // losing wifi leaves one network and sends nothing. Losing cellular then empties
                // the set and sends false.
                availableNetworks.remove(network)

                if (availableNetworks.isEmpty()) {
                    producerScope.trySend(false)
                }
            }
        }

    /**
     * Registers the given network callback with the [ConnectivityManager].
     *
     * @param callback The [ConnectivityManager.NetworkCallback] to register.
     */
    private fun subscribe(callback: ConnectivityManager.NetworkCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The default network callback follows only the single default network, so onLost here
            // means that network is gone.
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            connectivityManager.registerNetworkCallback(buildNetworkRequest(), callback)
        }
    }

    /**
     * Unregisters the given network callback from the [ConnectivityManager].
     *
     * @param callback The [ConnectivityManager.NetworkCallback] to unregister.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun unsubscribe(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Builds a [NetworkRequest] for monitoring connectivity.
     *
     * @return A [NetworkRequest] instance.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun buildNetworkRequest(): NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .apply {
            // Transport types match if any one of them is present, but every added capability is
            // required, so only validated networks are reported.
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        .build()
}

/**
 * Both capabilities must be present. Internet access alone, before validation, is not treated as
 * connected.
 */
@Suppress("DEPRECATION")
fun NetworkCapabilities.isConnected() =
    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
