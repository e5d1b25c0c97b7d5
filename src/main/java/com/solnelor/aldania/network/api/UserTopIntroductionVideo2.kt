/*
 * Posts a video id under the key video_id to service.topIntroductionVideo; runCatching catches any
 * exception and requestOrDefault gets Unit as its default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend inline fun User.topIntroductionVideo2(id: Int): CommonResponse<Unit> = runCatching {
    val data = JSONObject().apply {
        // put with an Int writes a JSON number, so id 7 gives {"video_id":7} and not a quoted
        // string.
        put("video_id", id)
    }.toString()
    val body = data.toRequestBody(NetworkManager.defaultMediaType)

    service.topIntroductionVideo(body)
}.requestOrDefault(Unit)
