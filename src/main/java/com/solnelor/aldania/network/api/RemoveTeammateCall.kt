/*
 * Posts the account of a teammate to remove as JSON through the user's service.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RemoveTeammateCall(
    private val account: String,
    private val user: User
) {

    suspend fun invoke() = runCatching {
        // The account value is sent under the kick_out_phone key exactly as given.
        val json = JSONObject().also { it.put("kick_out_phone", account) }
        val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
        user.service.removeTeammate(body)
    }.requestOrDefault(Unit)

}
