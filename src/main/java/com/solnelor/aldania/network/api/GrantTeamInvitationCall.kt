/*
 * Posts the invitation id as JSON through the user's service to grant a team invitation.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GrantTeamInvitationCall(
    private val id: Int,
    private val user: User
) {

    /**
     * runCatching turns any thrown exception into a failed Result, passed to requestOrDefault with
     * Unit.
     */
    suspend fun invoke() = runCatching {
        val json = JSONObject().also { it.put("invitation_id", id) }
        val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
        user.service.grantTeamInvitation(body)
    }.requestOrDefault(Unit)

}
