/*
 * Gson model for an invitation: its id and the leader nickname, held in user.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class GetTeamInvitationResponse {
    @SerializedName("invitation_id")
    var id = -1

    @SerializedName("leader_nickname")
    var user = ""
}
