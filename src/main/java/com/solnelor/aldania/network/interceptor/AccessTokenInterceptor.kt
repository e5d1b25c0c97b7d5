/*
 * Adds a bearer token to requests unless the called Retrofit method is marked AccessToken(false).
 * When a token is required but blank, it returns a locally built 401 with a JSON error body, and
 * no network call is made.
 */
package com.solnelor.aldania.network.interceptor

import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.network.NetworkManager
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Invocation

class AccessTokenInterceptor : Interceptor {

    /**
     * This is a getter, so each 401 gets its own body, because a response body can be read only
     * once.
     */
    private val body get() = JSONObject().apply {

        put("status", "error")
        put("msg", "当前账户已失效，请重新登陆")
        put("data", JSONObject())

    }.toString().toResponseBody(NetworkManager.defaultMediaType)

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Retrofit tags its requests with an Invocation. Requests without that tag get no
        // annotation here, so they require a token.
        val annotation = request.tag(Invocation::class.java)?.method()
            ?.let { it.getAnnotation(AccessToken::class.java) }

        // Methods without the annotation require a token by default
        if (annotation == null || annotation.value) {
            val accessToken = AccountModel.accessToken
            if (accessToken.isBlank()) {
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(401)
                    .message("当前账户已失效，请重新登陆")
                    .body(body).build()
            } else {
                // header replaces any existing Authorization value; a token abc gives Bearer abc.
                request = request.newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .build()
            }
        }

        return chain.proceed(request)
    }
}
