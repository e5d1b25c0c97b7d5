/*
 * Delegates every OkHttp interception to the network repository and returns whatever response the
 * repository produces.
 */
package com.solnelor.aldania.ui.agent

import app.network.NetworkRepository
import okhttp3.Interceptor
import okhttp3.Response

class ChainInterceptor(private val networkRepository: NetworkRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        networkRepository.intercept(chain)
}
