/*
 * A read-only connectivity flag, implemented by NetworkStateMonitor and read by
 * ConnectivityInterceptor.
 */
package app.network2

interface NetworkState {
    val isConnected: Boolean
}
