/*
 * Applies a per-method @Timeout, found through the Retrofit Invocation tag, to one call's connect,
 * read and write timeouts.
 */
package app.network2

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        // Requests not built by Retrofit carry no Invocation, so labelTimeout is null and the
        // client defaults stay.
        val labelTimeout = invocation?.method()?.getAnnotation(Timeout::class.java)

        if (labelTimeout != null) {
            val value = labelTimeout.value
            val unit = labelTimeout.unit
            // @Timeout(30) gives 30 seconds for all three; zero or a negative value keeps the
            // defaults.
            return if (labelTimeout.value > 0) {
                chain.withConnectTimeout(value, unit)
                    .withReadTimeout(value, unit)
                    .withWriteTimeout(value, unit)
                    .proceed(request)
            } else {
                chain.proceed(request)
            }
        } else {
            return chain.proceed(request)
        }
    }
}
