/*
 * Reports connectivity through the legacy ConnectivityManager.activeNetworkInfo API. Before
 * answering, it logs every field of the active network's info under the ConnectivityInterceptor
 * tag.
 */
package com.solnelor.aldania.network.interceptor

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.solnelor.aldania.common.app

@SuppressLint("MissingPermission")
@Suppress("deprecation")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NetworkStatus21Watcher : NetworkStatusWatcher {

    /**
     * Looked up once per watcher from the app context.
     */
    private val manager =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isConnect(): Boolean {

        val sb = StringBuilder()

        // This block is skipped when there is no active network, so only disconnected is logged in
        // that case.
        manager.activeNetworkInfo?.let {
            sb.append("type: ${it.type}").append(System.lineSeparator())
            sb.append("typeName: ${it.typeName}").append(System.lineSeparator())
            sb.append("subtype: ${it.subtype}").append(System.lineSeparator())
            sb.append("subtypeName: ${it.subtypeName}").append(System.lineSeparator())
            sb.append("state: ${it.state}").append(System.lineSeparator())
            sb.append("detailedState: ${it.detailedState}").append(System.lineSeparator())
            sb.append("reason: ${it.reason}").append(System.lineSeparator())
            sb.append("extraInfo: ${it.extraInfo}").append(System.lineSeparator())
            sb.append("isConnected: ${it.isConnected}").append(System.lineSeparator())
            sb.append("isConnectedOrConnecting: ${it.isConnectedOrConnecting}")
                .append(System.lineSeparator())
            Log.d("ConnectivityInterceptor", sb.toString())
            sb.clear()
        }

        // activeNetworkInfo is read again here and once more for the result, so each read reflects
        // the state at that moment.
        if (manager.activeNetworkInfo?.isConnected == true) {
            Log.d("ConnectivityInterceptor", "connected")
        } else {
            Log.d("ConnectivityInterceptor", "disconnected")
        }

        // No active network gives false, and so does a network that is still connecting.
        return manager.activeNetworkInfo?.isConnected ?: false
    }
}
