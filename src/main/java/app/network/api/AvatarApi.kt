/*
 * Wraps a Retrofit face fusion service. Each call goes through the shared request helper with an
 * empty value of its response type as the first argument. createTask builds its JSON body with
 * toJsonRequestBody rather than Koin lookups.
 */
package app.network.api

import api.service.FaceFusionApi
import app.network.avatar.AvatarCreateTaskResponse
import app.network.avatar.AvatarGetTaskResponse
import app.network.avatar.AvatarGetTemplateResponse
import app.network.request
import app.uri.toJsonRequestBody
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Retrofit

class AvatarApi(
    retrofit: Retrofit,
) {
    private val api = retrofit.create(FaceFusionApi::class.java)

    suspend fun createTask(temId: Int) = request(AvatarCreateTaskResponse()) {
        val formBody = buildJsonObject {
            // createTask(3) sends {"temp_id":3}.
            put("temp_id", temId)
        }
        val requestBody = formBody.toJsonRequestBody()
        api.createFaceFusionTask(requestBody)
    }

    suspend fun getTask(taskId: Int? = null) = request(AvatarGetTaskResponse()) {
        // A null taskId, the default, is forwarded to the service unchanged.
        api.getFaceFusionVideo(taskId)
    }

    /**
     * Gives request an empty list because this call returns a list of templates.
     */
    suspend fun getTemplate(avatarType: Int?) = request(listOf<AvatarGetTemplateResponse>()) {
        api.getAvatarTemplates(avatarType)
    }
}
