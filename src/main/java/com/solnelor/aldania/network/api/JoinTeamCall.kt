/*
 * Posts a team join code as JSON through the user's service.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class JoinTeamCall(
    private val code: String,
    private val user: User
) {

    suspend fun invoke() = runCatching {
        // The code string is sent as given, with no trimming or checks here.
        val json = JSONObject().also { it.put("code_str", code) }
        val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
        user.service.joinTeam(body)
    }.requestOrDefault(Unit)

}
