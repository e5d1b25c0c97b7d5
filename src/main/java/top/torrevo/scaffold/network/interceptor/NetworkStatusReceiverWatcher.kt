/*
 * On each broadcast, checks every network the ConnectivityManager lists, builds one line per
 * network with its type name and connection flag, passes that text to Logger.d, and stores whether
 * any network was connected; isConnected returns the stored value until the next broadcast.
 */
package top.torrevo.scaffold.network.interceptor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.network2.NetworkState
import logging.Logger
import org.koin.mp.KoinPlatformTools

internal class NetworkStatusReceiverWatcher : BroadcastReceiver(), NetworkState {

    // Resolves the Context from the root scope, then takes its connectivity service
    private val connectivityManager = KoinPlatformTools.defaultContext().get().get<Context>(Context::class, null, null)
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var connected = false

    override val isConnected get() = connected

    override fun onReceive(context: Context, intent: Intent?) {
        val tmp = StringBuilder()
        // This local shadows the field, so isConnected changes only once, after the loop.
        var connected = false

        connectivityManager.allNetworks.forEach {
            connectivityManager.getNetworkInfo(it)?.let { networkInfo ->
                tmp.append(networkInfo.typeName)
                tmp.append(" connect is ")
                tmp.append(networkInfo.isConnected)
                tmp.append(System.lineSeparator())

                // Once any network reports connected, the flag stays true: wifi false and then
                // mobile true gives true. Networks without info are neither logged nor counted.
                if (!connected) {
                    connected = networkInfo.isConnected
                }
            }
        }

        val content = tmp.toString()
        Logger.d("ConnectivityInterceptor", content)
        this.connected = connected
    }
}
