package interceptor

import network.ApiClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs MiniMax requests: "Authorization: Bearer <api key>" and the "GroupId" query parameter, both
 * from ApiClient (filled by VoiceModel.checkToken).
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("GroupId", ApiClient.groupId).build()
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .header("Authorization", "Bearer ${ApiClient.apiKey}")
                .build()
        )
    }
}
