/*
 * Lets requests through only while the device seems online; otherwise it answers with a locally
 * built 404 whose JSON body carries a network error message. Two checks are combined: a
 * NetworkStatusWatcher queried on each request, and a receiver registered for connectivity
 * broadcasts when the interceptor is constructed. A request proceeds if either one reports
 * connected.
 */
package com.solnelor.aldania.network.interceptor

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import com.solnelor.aldania.common.app
import com.solnelor.aldania.network.NetworkManager
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class ConnectivityInterceptor : Interceptor {

    private val watcher: NetworkStatusWatcher = NetworkStatus23Watcher()
    private val receiver = NetworkStatusReceiverWatcher()

    /**
     * This runs after the property initializers above it, since Kotlin initializes in textual
     * order, so receiver already exists when it is registered. From API 33 the export flag is
     * passed explicitly.
     */
    init {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            app.registerReceiver(receiver, intentFilter)
        }
    }

    /**
     * This is a getter, so each rejected request gets a body that has not been read yet.
     */
    private val body get() = JSONObject().apply {

        put("status", "error")
        put("msg", "网络错误，请检查您的网络设置")
        put("data", JSONObject())

    }.toString().toResponseBody(NetworkManager.defaultMediaType)

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d(
            "ConnectivityInterceptor",
            "watcher.isConnect: ${watcher.isConnect()} receiver.isConnect: ${receiver.isConnect()}"
        )
        return if (watcher.isConnect() || receiver.isConnect()) {
            chain.proceed(chain.request())
        } else {
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(404)
                .message("网络错误，请检查您的网络设置")
                .body(body)
                .build()
        }
    }
}
