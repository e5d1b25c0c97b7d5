/*
 * Maps legacy ConnectivityManager network-type codes onto a small enum of connection kinds.
 */
package com.solnelor.aldania.common.utils

import android.net.ConnectivityManager

enum class ConnectType {
    None,
    Cellular,
    Wifi,
    Unknown;

    companion object {
        /**
         * Any code other than mobile or Wi-Fi yields None, so this function never returns Unknown.
         */
        fun convert2Type(value: Int): ConnectType {
            return when (value) {
                ConnectivityManager.TYPE_MOBILE -> Cellular
                ConnectivityManager.TYPE_WIFI -> Wifi
                else -> None
            }
        }
    }
}
