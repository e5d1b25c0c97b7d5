/*
 * Wraps the voice endpoints of a Retrofit service so each call returns an ApiResult. Every method
 * runs its service call inside request, passing first a value of the matching type: a new default
 * response object, an empty list or Unit. The task calls and save send small JSON bodies, while
 * getTemplate and getToken take no arguments.
 */
package app.network.api

import app.uri.EmptyJsonBody
import app.uri.toJsonBody
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.network.request
import aldania.network.response.ApiResult
import retrofit2.Retrofit
import voice.response.VoiceCreateTaskResponse
import voice.response.VoiceGetTemplateResponse
import voice.response.VoiceGetTokenResponse
import api.service.VoiceApi as VoiceApiService

class VoiceApi(retrofit: Retrofit) {

    /**
     * The service interface is imported under an alias because it has the same simple name as this
     * class.
     */
    private val service = retrofit.create(VoiceApiService::class.java)

    suspend fun createTask(): ApiResult<VoiceCreateTaskResponse> = request(VoiceCreateTaskResponse()) {
        // The create call sends the body from EmptyJsonBody.create(), so the request has no
        // fields.
        service.createVoiceTask(
            EmptyJsonBody.create()
        )
    }

    suspend fun finishTask(taskId: Int, voiceCloneId: String): ApiResult<Unit> = request(Unit) {
        val json = buildJsonObject {
            put("task_id", taskId)
            // The clone id is sent as a string, while task_id is sent as a number.
            put("voice_clone_id", voiceCloneId)
        }
        service.finishVoiceTask(
            json.toJsonBody()
        )
    }

    suspend fun getTemplate(): ApiResult<List<VoiceGetTemplateResponse>> = request(emptyList()) {
        service.getTempVoiceList()
    }

    suspend fun getToken(): ApiResult<VoiceGetTokenResponse> = request(VoiceGetTokenResponse()) {
        service.getVoiceAccessToken()
    }

    suspend fun save(voiceID: String): ApiResult<Unit> = request(Unit) {
        val json = buildJsonObject {
            // The save call sends only the clone id, under the same key that finishTask uses.
            put("voice_clone_id", voiceID)
        }
        service.setUpVoice(
            json.toJsonBody()
        )
    }

}
