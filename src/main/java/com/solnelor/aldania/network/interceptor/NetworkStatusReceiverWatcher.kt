/*
 * Recomputes connectivity on each broadcast by scanning every network ConnectivityManager reports
 * and OR-ing their connected states, then stores the result for isConnect. Until the first
 * onReceive, isConnect returns false.
 */
package com.solnelor.aldania.network.interceptor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.solnelor.aldania.common.app

class NetworkStatusReceiverWatcher : BroadcastReceiver(), NetworkStatusWatcher {
    private val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var isConnected = false

    override fun onReceive(context: Context, intent: Intent?) {
        val message = StringBuilder()

        var connected = false
        // The intent is ignored; state is read fresh from the manager on every broadcast.
        val networks = manager.allNetworks
        for (network in networks) {
            val networkInfo = manager.getNetworkInfo(network)
            // Networks with no info are skipped and do not affect the result.
            if (networkInfo != null) {
                message.append("${networkInfo.typeName} connect is ${networkInfo.isConnected}").append(System.lineSeparator())
                // For example, Wi-Fi disconnected and mobile connected gives true; no networks at
                // all gives false.
                connected = connected || networkInfo.isConnected
            }
        }

        Log.d("ConnectivityInterceptor", message.toString())
        isConnected = connected
    }

    override fun isConnect() = isConnected
}
