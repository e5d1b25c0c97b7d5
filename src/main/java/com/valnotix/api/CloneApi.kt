/*
 * Sends a voice clone request to v1/voice_clone through Retrofit and returns a default response if
 * anything fails. clone builds a JSON object from the file id, voice id and noise reduction flag.
 * It encodes that object with the Json instance taken from Koin and sends it with the MediaType
 * registered under the name "json".
 */
package com.valnotix.api

import network.ApiClient
import com.valnotix.bean.CloneResponse
import app.network2.Timeout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools
import retrofit2.http.Body
import retrofit2.http.POST

class CloneApi {

    interface CloneService {
        @POST("v1/voice_clone")
        @Timeout(60)
        suspend fun voiceClone(@Body body: RequestBody): CloneResponse
    }

    private val api = ApiClient.getRetrofit().create(CloneService::class.java)

    suspend fun clone(
        fileId: Long, voiceId: String, needNoiseReduction: Boolean = false
    ): CloneResponse {
        val fallback = CloneResponse()
        // Any exception, whether from the Koin lookup, encoding or the network, yields the default
        // CloneResponse instead of being thrown, so callers must check the response's fields.
        return runCatching {
            withContext(Dispatchers.IO) {
                val form = buildJsonObject {
                    put("file_id", fileId)
                    put("voice_id", voiceId)
                    put("noise_reduction", needNoiseReduction)
                }
                val body = KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(form)
                    .toRequestBody(KoinPlatformTools.defaultContext().get().get<MediaType>(named("json")))
                api.voiceClone(body)
            }
        }.getOrDefault(fallback)
    }

}
