/*
 * Tracks the device's default network and reports its transport type and whether it has validated
 * internet access. On first access the object registers a default-network callback with
 * ConnectivityManager. Capability updates pass through parseCapabilities into setAndCallback, and
 * loss of the network resets the state to None and not connected. setAndCallback keeps the last
 * type and availability using atomic compare-and-set, and notifies listeners on the main
 * dispatcher only when a value changes. connectType and isConnected read that same stored state
 * directly.
 */
package com.solnelor.aldania.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.solnelor.aldania.common.app
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NetworkStatusUtil {

    /**
     * Listener dispatch runs on the main thread, and the scope is created only when the first
     * change needs dispatching.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * CopyOnWriteArrayList lets listeners register or unregister while a dispatch is iterating
     * over a snapshot.
     */
    private val typeListeners = CopyOnWriteArrayList<(ConnectType) -> Unit>()

    fun registerTypeChangeListener(listener: (ConnectType) -> Unit) {
        typeListeners.add(listener)
    }

    fun unregisterTypeChangeListener(listener: (ConnectType) -> Unit) {
        // Removal matches by equality, so pass the same lambda instance that was registered.
        typeListeners.remove(listener)
    }

    private val statusListeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    fun registerStatusChangeListener(listener: (Boolean) -> Unit) {
        statusListeners.add(listener)
    }

    fun unregisterStatusChangeListener(listener: (Boolean) -> Unit) {
        statusListeners.remove(listener)
    }

    /**
     * If this is null, no callback is registered and the state stays None and not connected.
     */
    private val manager: ConnectivityManager? =
        app.applicationContext.getSystemService(ConnectivityManager::class.java)

    init {
        manager?.registerDefaultNetworkCallback(InternalNetworkCallback())
    }

    private class InternalBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reads the current active network's capabilities, and returns early when the manager
            // or the capabilities are null.
            val manager = manager ?: return
            val network = manager.activeNetwork
            val capabilities = manager.getNetworkCapabilities(network) ?: return
            parseCapabilities(capabilities)
        }
    }

    private class InternalNetworkCallback : ConnectivityManager.NetworkCallback() {
        /**
         * This can fire repeatedly with the same values, and setAndCallback drops the updates that
         * are unchanged.
         */
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            parseCapabilities(capabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            setAndCallback(ConnectType.None, false)
        }
    }

    private fun parseCapabilities(capabilities: NetworkCapabilities) {
        // A network counts as available only if it claims internet and the system has also
        // validated it. For example, a captive-portal Wi-Fi that has INTERNET but not VALIDATED
        // gives Wifi with false.
        val validate = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Cellular is checked first, so a network with both transports counts as Cellular, and any
        // other transport such as Ethernet maps to Unknown.
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectType.Cellular
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectType.Wifi
            else -> ConnectType.Unknown
        }
        setAndCallback(type, validate)
    }

    /**
     * The field updaters need plain volatile fields. type is declared Any to match the
     * Any::class.java passed to the updater, and availability is stored as an int, 1 or 0.
     */
    private class VolatileState {
        companion object {
            val typeFU = AtomicReferenceFieldUpdater.newUpdater(VolatileState::class.java, Any::class.java, VolatileState::type.name)
            val availableFU = AtomicIntegerFieldUpdater.newUpdater(VolatileState::class.java, VolatileState::available.name)
        }
        @Volatile
        var type: Any = ConnectType.None
        @Volatile
        var available: Int = 0
    }

    private val state = VolatileState()

    private fun setAndCallback(type: ConnectType, available: Boolean) {
        val newAvailable = if (available) 1 else 0
        val lastAvailable = VolatileState.availableFU.get(state)
        // Only the caller that wins the compare-and-set notifies, so each transition is reported
        // once even when callbacks race.
        if (lastAvailable != newAvailable && VolatileState.availableFU.compareAndSet(state, lastAvailable, newAvailable)) {
            scope.launch { statusListeners.forEach { it.invoke(available) } }
        }
        // Type and availability are updated separately, so a listener may see one of them change
        // before the other.
        val lastType = VolatileState.typeFU.get(state) as ConnectType
        if (lastType != type && VolatileState.typeFU.compareAndSet(state, lastType, type)) {
            scope.launch { typeListeners.forEach { it.invoke(type) } }
        }
    }

    /**
     * Holds the last stored type, which is None until the first callback arrives.
     */
    val connectType get() = VolatileState.typeFU.get(state) as ConnectType

    val isConnected get() = VolatileState.availableFU.get(state).let { it != 0 }

}
