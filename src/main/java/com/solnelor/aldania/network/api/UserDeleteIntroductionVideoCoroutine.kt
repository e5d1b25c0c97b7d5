/*
 * Deletes an introduction video by posting its id as video_id to service.deleteIntroductionVideo;
 * runCatching captures any thrown error, and requestOrDefault resolves the Result with Unit as the
 * default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun User.deleteIntroductionVideoCoroutine(id: Int): CommonResponse<Unit> = runCatching {
    val body = JSONObject().also {
        it.put("video_id", id)
    }.let {
        it.toString().toRequestBody(NetworkManager.defaultMediaType)
    }
    service.deleteIntroductionVideo(body)
}.let { requestOrDefault(it, Unit) }
