/*
 * Short-circuits OkHttp calls when the device looks offline and answers them locally instead of
 * using the network. Construction starts two independent connectivity sources: a
 * NetworkStateMonitor callback and a NetworkStatusReceiverWatcher registered for the connectivity
 * broadcast through the Koin-provided Context. Each intercepted call reads both flags and proceeds
 * if either reports a connection. Only when both report offline does the call get a 404 from
 * buildFallbackResponse.
 */
package app.network2

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import org.koin.mp.KoinPlatformTools
import logging.Logger
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.qualifier.named
import top.torrevo.scaffold.network.interceptor.NetworkStatusReceiverWatcher

class ConnectivityInterceptor : Interceptor {

    companion object {
        private const val TAG = "ConnectivityInterceptor"

        /**
         * Builds a local 404 reply with an empty JSON body for a request made while offline. The
         * Koin lookup waits for the first offline request.
         */
        private fun buildFallbackResponse(): Response.Builder {
            val mediaType = KoinPlatformTools.defaultContext().get().get<MediaType>(named("json"))
            val responseBody = "{}".toResponseBody(mediaType)
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .message("网络连接失败，请检查您的网络设置")
                .code(404)
                .body(responseBody)
        }
    }

    /**
     * Callback-based source; it reads false until its first capability update arrives.
     */
    private val networkCallback: NetworkState
    private val receiverWatcher: NetworkStatusReceiverWatcher

    init {
        val sdkVersion = Build.VERSION.SDK_INT
        networkCallback = NetworkStateMonitor()

        val watcher = NetworkStatusReceiverWatcher()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The RECEIVER_EXPORTED constant exists only from API 33, so older versions use the
        // two-argument registerReceiver.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            KoinPlatformTools.defaultContext().get().get<Context>().registerReceiver(
                watcher,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            KoinPlatformTools.defaultContext().get().get<Context>().registerReceiver(watcher, intentFilter)
        }
        receiverWatcher = watcher
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.log(TAG, "watcher.isConnect: ${networkCallback.isConnected} receiver.isConnect: ${receiverWatcher.isConnected}")
        val request = chain.request()
        // Either source is enough: a monitor reading false with the receiver reading true still
        // sends the request.
        if (networkCallback.isConnected || receiverWatcher.isConnected) {
            return chain.proceed(request)
        }
        // Each offline request gets its own reply, with its own body to read and its own request.
        return buildFallbackResponse().request(request).build()
    }
}
