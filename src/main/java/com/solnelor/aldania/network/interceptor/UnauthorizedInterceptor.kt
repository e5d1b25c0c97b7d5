/*
 * OkHttp interceptor that passes each request through unchanged and runs the registered callback
 * when the response status is 401, then returns the response as is.
 */
package com.solnelor.aldania.network.interceptor

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor : Interceptor {
    /**
     * Null until onUnauthorized is called; a later call replaces the earlier block.
     */
    private var callback : (() -> Unit)? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Runs on the thread executing the call, before the caller receives the response.
            callback?.invoke()
        }
        return response
    }

    fun onUnauthorized(block: () -> Unit) {
        callback = block
    }
}
