/*
 * Applies a @Timeout on the called Retrofit interface method to the connect, read and write
 * timeouts of that one call.
 */
package com.solnelor.aldania.common.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val orginalRequest = chain.request()
        val invocation = orginalRequest.tag(Invocation::class.java)
        val method = invocation?.method()
        // Requests with no Retrofit Invocation tag, or whose method lacks the annotation, proceed
        // unchanged.
        val timeout = method?.getAnnotation(Timeout::class.java) ?: return chain.proceed(orginalRequest)
        val value = timeout.value
        val units = timeout.unit

        // A zero or negative value keeps the client's configured timeouts.
        if (value <= 0) {
            return chain.proceed(orginalRequest)
        }

        return chain.withConnectTimeout(value, units)
            .withReadTimeout(value, units)
            .withWriteTimeout(value, units)
            .proceed(orginalRequest)
    }
}
