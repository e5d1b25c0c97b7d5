/*
 * Creates a team by posting {"team_name": name} to service.createTeam; any exception inside
 * runCatching goes to requestOrDefault, which gets Unit as the default.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun User.createTeamCoroutine(name: String): CommonResponse<Unit> = runCatching {
    val body = JSONObject().also {
        it.put("team_name", name)
    }.let {
        it.toString().toRequestBody(NetworkManager.defaultMediaType)
    }
    service.createTeam(body)
}.let { requestOrDefault(it, Unit) }
