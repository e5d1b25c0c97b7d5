/*
 * Declines a team invitation by posting its id as invitation_id to service.denyTeamInvitation;
 * thrown errors become a failed Result that requestOrDefault resolves with Unit as the default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun User.denyTeamInvitationCoroutine(id: Int): CommonResponse<Unit> = runCatching {
    val body = JSONObject().also {
        it.put("invitation_id", id)
    }.let {
        it.toString().toRequestBody(NetworkManager.defaultMediaType)
    }
    service.denyTeamInvitation(body)
}.let { requestOrDefault(it, Unit) }
