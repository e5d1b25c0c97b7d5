/*
 * Shared contract for connectivity watchers: isConnect returns the last known state.
 */
package com.solnelor.aldania.network.interceptor

interface NetworkStatusWatcher {
    fun isConnect() : Boolean
}
