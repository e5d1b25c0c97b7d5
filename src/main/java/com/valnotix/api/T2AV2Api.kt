/*
 * Sends text-to-audio requests to the same t2a_v2 endpoint in two ways. talk posts one JSON
 * request with stream cleared and decodes a single T2AV2Response. talkStream sets stream to true
 * and returns a Flow of responses parsed from event lines. Json and the media type named json come
 * from the default Koin context, so both must be registered before either call.
 */
package com.valnotix.api

import com.valnotix.bean.T2AV2Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.ApiClient
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools
import app.network2.Priority
import app.network2.PriorityInterceptor
import retrofit2.http.Body
import retrofit2.http.POST
import com.valnotix.bean.T2AV2Request

class T2AV2Api {
    interface T2AV2Service {
        @POST("v1/t2a_v2")
        @Priority
        suspend fun talkRequest(@Body param: RequestBody): ResponseBody

        @POST("v1/t2a_v2")
        @Priority(PriorityInterceptor.PriorityLevel.UPLOAD)
        suspend fun talkUploadRequest(@Body param: RequestBody): ResponseBody
    }

    private val api: T2AV2Service = ApiClient.getRetrofit().create<T2AV2Service>(
        T2AV2Service::class.java
    )

    /**
     * Any failure, including a decoding error, yields a default T2AV2Response instead of an
     * exception.
     */
    suspend fun talk(request: T2AV2Request): T2AV2Response = runCatching {
        withContext(Dispatchers.IO) {
            val json: Json = KoinPlatformTools.defaultContext().get().get<Json>()
            api.talkUploadRequest(
                json.encodeToString(
                    request.copy(
                        stream = null,
                    ),
                ).toRequestBody(
                    KoinPlatformTools.defaultContext().get().get<MediaType>(named("json")),
                )
            ).string().run {
                KoinPlatformTools.defaultContext().get().get<Json>().decodeFromString<T2AV2Response>(this)
            }
        }
    }.getOrDefault(T2AV2Response())

    @Suppress("OPT_IN_USAGE")
    suspend fun talkStream(request: T2AV2Request) = kotlin.run {
        val json: Json = KoinPlatformTools.defaultContext().get().get<Json>()

        api.talkRequest(
            json.encodeToString(
                request.copy(
                    stream = true,
                ),
            ).toRequestBody(
                KoinPlatformTools.defaultContext().get().get<MediaType>(named("json")),
            ),
        ).source().run {
            // The request has already been sent by the time talkStream returns, and the body is
            // read only when the flow is collected. use closes the source once it is exhausted or
            // reading throws.
            flow {
                var emitting = false
                try {
                    use {
                        while (!exhausted()) {
                            // Each event payload line is prefixed with "data: "
                            readUtf8Line()?.let {
                                // For example, the line data: {...} loses its first six characters
                                // before it is decoded. Lines without the prefix, and payloads
                                // that fail to decode, are skipped.
                                if (it.startsWith("data: ")) {
                                    runCatching {
                                        KoinPlatformTools.defaultContext().get().get<Json>()
                                            .decodeFromString<T2AV2Response>(it.substring(6))
                                    }.getOrNull()?.let {
                                        emitting = true
                                        emit(it)
                                        emitting = false
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // emitting flags an error thrown by the collector inside emit, which is
                    // rethrown, as is cancellation. Other read errors are only printed and end the
                    // flow normally.
                    if (emitting || e is CancellationException) throw e
                    e.printStackTrace()
                }
            }
        }
    }
}
