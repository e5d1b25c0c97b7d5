/*
 * Tracks whether a validated Wi-Fi or cellular network with internet access is available. The
 * constructor resolves ConnectivityManager through Koin and registers the object as its own
 * callback, so creating an instance starts monitoring at once. Capability callbacks overwrite an
 * atomic flag, onLost clears it and isConnected reads it; link-property callbacks only log. The
 * flag is written on the callback thread and read from request threads.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.mp.KoinPlatformTools
import logging.Logger

/**
 * This is the same tag text as ConnectivityInterceptor's, so both classes log under one tag.
 */
private const val TAG = "ConnectivityInterceptor"

class NetworkStateMonitor : ConnectivityManager.NetworkCallback(), NetworkState {
    private val connectivityManager: ConnectivityManager
    /**
     * False until the first onCapabilitiesChanged, so early requests depend on the receiver
     * source.
     */
    private val connected: AtomicBoolean

    init {
        connectivityManager = KoinPlatformTools.defaultContext().get().get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connected = AtomicBoolean(false)

        // Multiple transport types are alternatives, so either Wi-Fi or cellular matches, while
        // both capabilities are required.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            this
        )
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // Assigned inside buildString's lambda, which Kotlin allows because buildString is inline
        // and runs its block exactly once.
        val internet: Boolean
        val validated: Boolean
        Logger.log(TAG, buildString {
            append("onCapabilitiesChanged").append(System.lineSeparator())
            append("transport: ")
            // Cellular is checked first; a network with neither transport logs an empty value.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                append("cellular")
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                append("wifi")
            }
            append(System.lineSeparator())
            internet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            append("internet: ").append(internet).append(System.lineSeparator())
            validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            append("validated: ").append(validated).append(System.lineSeparator())
        })
        // Example: internet true with validated false stores false.
        connected.set(internet && validated)
        Logger.log(TAG, "isConnected: $connected")
    }

    override fun onLost(network: Network) {
        connected.set(false)
        Logger.log(TAG, "onLost isConnected: $connected")
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        Logger.log(TAG, buildString {
            append("onLinkPropertiesChanged").append(System.lineSeparator())
            append("interfaceName: ${linkProperties.interfaceName}").append(System.lineSeparator())
            append("domains: ${linkProperties.domains}").append(System.lineSeparator())
            append("address: ")
            append(linkProperties.linkAddresses.joinToString(", "))
            append(System.lineSeparator())
        })
    }

    override val isConnected
        get() = connected.get()
}
