/*
 * Posts an activation request whose JSON body holds the invitation under the key inviter;
 * runCatching catches thrown errors, and requestOrDefault resolves the Result with Unit as the
 * default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun User.activateCoroutine(invitation: String): CommonResponse<Unit> = runCatching {
    val body = JSONObject().let {
        it.put("inviter", invitation)
        it.toString().toRequestBody(NetworkManager.defaultMediaType)
    }
    service.activate(body)
}.let { requestOrDefault(it, Unit) }
