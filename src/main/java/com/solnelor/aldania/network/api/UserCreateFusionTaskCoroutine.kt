/*
 * Starts a fusion task for the cached project by sending the project, avatar style and speaker
 * style ids as JSON; runCatching catches errors, and requestOrDefault resolves the Result with an
 * empty CreateFusionTaskResponse.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.bean.CreateFusionTaskResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.uitls.CacheUtil
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun User.createFusionTaskCoroutine(
    avatarStyleId: Int,
    speakerStyleId: Int
): CommonResponse<CreateFusionTaskResponse> = runCatching {
    val projectId = CacheUtil.projectId
    // runCatching is inline, so this return exits the whole function and skips both the service
    // call and requestOrDefault; for example, projectId 0 returns status error.
    if (projectId <= 0) {
        return CommonResponse("error", "invalid projectId", CreateFusionTaskResponse())
    }
    val body = JSONObject().apply {
        put("project_id", projectId)
        put("temp_id", avatarStyleId)
        put("tts_id", speakerStyleId)
    }.let {
        it.toString().toRequestBody(NetworkManager.defaultMediaType)
    }
    service.createFusionTask(body)
}.let { requestOrDefault(it, CreateFusionTaskResponse()) }
