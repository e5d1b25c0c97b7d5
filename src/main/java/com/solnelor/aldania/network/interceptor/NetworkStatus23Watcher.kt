/*
 * Tracks whether a validated internet network is available by registering itself as a
 * ConnectivityManager callback when constructed and keeping a volatile flag. The init request
 * matches networks with both INTERNET and VALIDATED capabilities over Wi-Fi or cellular.
 * onCapabilitiesChanged sets the flag from those two capabilities, onLost clears it, and
 * onLinkPropertiesChanged only logs. isConnect reads the flag, so it stays false until the first
 * capabilities callback arrives.
 */
package com.solnelor.aldania.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.solnelor.aldania.common.app

class NetworkStatus23Watcher : ConnectivityManager.NetworkCallback(), NetworkStatusWatcher {
    private val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Volatile private var connected = false

    init {
        // Capabilities added here must all be present, while the two transport types are
        // alternatives, so a network on either Wi-Fi or cellular can match.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // Registering in init means updates start as soon as the watcher is constructed, with no
        // separate start call.
        manager.registerNetworkCallback(request, this)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val message = StringBuilder()
        message.append("onCapabilitiesChanged").append(System.lineSeparator())
        message.append("transport: ")
        // Cellular is checked first, so a network reporting both transports logs as cellular, and
        // one with neither logs an empty transport.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            message.append("cellular")
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            message.append("wifi")
        }
        message.append(System.lineSeparator())
        val internet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        message.append("internet: ").append(internet).append(System.lineSeparator())
        val validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        message.append("validated: ").append(validated).append(System.lineSeparator())

        Log.d("ConnectivityInterceptor", message.toString())

        // Both must hold, so a network that has INTERNET but has not passed validation yields
        // false; the flag reflects whichever matching network changed last.
        connected = internet && validated

        Log.d("ConnectivityInterceptor", "isConnected: $connected")
    }

    /**
     * Only logs; the connected flag is left unchanged here.
     */
    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        val message = StringBuilder()
        message.append("onLinkPropertiesChanged").append(System.lineSeparator())
        message.append("interfaceName: ").append(linkProperties.interfaceName).append(System.lineSeparator())
        message.append("domains: ").append(linkProperties.domains).append(System.lineSeparator())
        message.append("address: ").append(linkProperties.linkAddresses.joinToString(", ")).append(System.lineSeparator())
        Log.d("ConnectivityInterceptor", message.toString())
    }

    @Suppress("DEPRECATION")
    private fun log(network: Network) {
        val message = StringBuilder()

        Log.d("ConnectivityInterceptor", message.toString())
        message.clear()

        if (manager.activeNetworkInfo?.isConnected == true) {
            Log.d("ConnectivityInterceptor", "connected")
        } else {
            Log.d("ConnectivityInterceptor", "disconnected")
        }
    }

    override fun onLost(network: Network) {
        // Losing any matching network clears the flag even if another matching network remains,
        // until a later onCapabilitiesChanged sets it again.
        connected = false
        Log.d("ConnectivityInterceptor", "onLost, isConnected: $connected")
    }

    override fun isConnect() = connected
}
