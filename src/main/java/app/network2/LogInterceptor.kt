package app.network2

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and reply (with bodies) to the listener set by [setLogListener].
 */
class LogInterceptor : Interceptor {

    private var logListener: ((String) -> Unit)? = null

    private val logging = HttpLoggingInterceptor { logListener?.invoke(it) }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    fun setLogListener(listener: ((String) -> Unit)?) {
        logListener = listener
    }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
