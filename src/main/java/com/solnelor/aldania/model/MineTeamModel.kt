/*
 * Caches the user's teammate list and a team-invitation QR code in a process-wide singleton. Each
 * is fetched from API.user only when its init flag is false or a refresh is requested, and sighOut
 * resets both to empty defaults. Scanned invitation JSON is parsed into a code for joining a team.
 * Granting an invitation updates the account's teamStatus and reloads the teammates.
 */
package com.solnelor.aldania.model

import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.king.zxing.util.CodeUtils
import com.solnelor.aldania.common.constant.EMPTY_BITMAP
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.GetTeammatesResponse
import org.json.JSONObject

object MineTeamModel {

    var invitationInit = false
        private set
    var teammatesInit = false
        private set

    var teammates = GetTeammatesResponse()
        private set

    /**
     * This JSON is both the cached invitation and the QR payload; only its code field changes, and
     * it is mutated in place.
     */
    private val invitation = JSONObject()
        .put("type", "team_invitation")
        .put("code", "")
    var invitationQRCode: Bitmap = EMPTY_BITMAP
        private set

    fun sighOut() {
        teammatesInit = false
        teammates = GetTeammatesResponse()
        invitationInit = false
        invitation.put("code", "")
        invitationQRCode = EMPTY_BITMAP
    }

    suspend fun requestGetTeammates(
        refresh: Boolean = false,
        ignore: Boolean = false,
    ): CommonResponse<GetTeammatesResponse> {
        // Once loaded, later calls return the cached list with no network call unless refresh is
        // true.
        if (teammatesInit && (!refresh)) return CommonResponse(status = "ok", msg = "", data = teammates)
        return with(API.user.getTeammates()) {
            // With ignore false, the response data is cached whatever the status; with ignore
            // true, only an ok response replaces the cache.
            if ((status == "ok") || (ignore.not())) {
                teammatesInit = true
                teammates = data
            }
            this
        }
    }

    suspend fun requestGetTeamInvitation(refresh: Boolean = false): CommonResponse<String> {
        if (invitationInit && (refresh.not())) {
            return CommonResponse(status = "ok", msg = "获取成功", data = invitation.get("code").toString())
        }
        with(API.user.getTeammates()) {
            // The first teammate's teamId serves as the invitation code; an empty list or a null
            // teamId gives "".
            val code = data.teammates.firstOrNull()?.teamId ?: ""
            if ((status == "ok") && (code.isNotBlank())) {
                invitationInit = true
                invitation.put("code", code)
                invitationQRCode =
                    if (code.isBlank()) EMPTY_BITMAP else CodeUtils.createQRCode(invitation.toString(), 200)!!
            }
            return CommonResponse(status = "ok", msg = "获取成功", data = code)
        }
    }

    suspend fun requestJoinTeam(json: String): CommonResponse<Unit> {
        // 解析json，并检查type是否为team_invitation
        val code = runCatching { Gson().fromJson(json, JsonObject::class.java) }
            .onFailure { it.printStackTrace() }
            .getOrNull()?.run {
                // Null results when parsing failed, type differs, or code is absent, which leads
                // to the error response below.
                if (this["type"]?.asString == "team_invitation") this["code"]?.asString else null
            }
        if (code == null) {
            return CommonResponse(
                status = "error",
                msg = "扫码失败，请扫描要加入的团队队长邀请码",
                data = Unit
            )
        }
        return API.user.joinTeam(code)
    }

    suspend fun requestGrantTeamInvitation(id: Int): CommonResponse<Unit> {
        return with(API.user.grantTeamInvitation(id)) {
            if (status == "ok") {
                AccountModel.user.teamStatus = 2
                // Refresh is forced so the cached list includes the newly granted member.
                requestGetTeammates(true)
            }
            return@with this
        }
    }

    suspend fun requestDenyTeamInvitation(id: Int): CommonResponse<Unit> {
        return API.user.denyTeamInvitation(id)
    }
}
