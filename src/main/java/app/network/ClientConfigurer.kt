/*
 * Gives a caller a hook to change an OkHttp client builder before the client is built.
 */
package app.network

import okhttp3.OkHttpClient

interface ClientConfigurer {
    fun configure(builder: OkHttpClient.Builder)
}
