/*
 * Sends a team invitation for an account as a JSON body whose only key is invite_phone;
 * runCatching catches any thrown exception and requestOrDefault gets Unit as its default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend inline fun User.sendTeamInvitation2(account: String): CommonResponse<Unit> = runCatching {
    val data = JSONObject().apply { put("invite_phone", account) }.toString()
        .toRequestBody(NetworkManager.defaultMediaType)

    service.sendTeamInvitation(data)
}.requestOrDefault(Unit)
