/*
 * Records a user message for the cached project by posting project, sender and content as JSON;
 * failures inside runCatching go to requestOrDefault with Unit as the default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.uitls.CacheUtil
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun User.createUserMessageRecordCoroutine(
    `sender`: String,
    content: String
): CommonResponse<Unit> = runCatching {
    val projectId = CacheUtil.projectId
    // Only negative ids stop here, so 0 is still sent. runCatching is inline, so this return
    // leaves the function directly and requestOrDefault is skipped.
    if (projectId < 0) {
        return CommonResponse("failed", "请求参数错误", Unit)
    }
    val body = JSONObject().apply {
        put("project", projectId)
        put("sender", sender)
        put("content", content)
    }.let {
        it.toString().toRequestBody(NetworkManager.defaultMediaType)
    }
    service.createUserMessageRecord(body)
}.let { requestOrDefault(it, Unit) }
