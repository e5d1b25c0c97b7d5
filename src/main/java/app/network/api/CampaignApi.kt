/*
 * Wraps the ActivityApi Retrofit service so activity calls return ApiResult values. Each method
 * runs one service call inside RequestHelper.request and passes it an empty value of the result
 * type, either Unit or an empty list. createCampaign sends a JSON body, and the two read methods
 * pass their paging and filter arguments straight through.
 */
package app.network.api

import api.service.ActivityApi
import app.network.RequestHelper
import app.uri.toJsonBody
import campaign.response.CampaignGetResponse
import campaign.response.CampaignGetUserResponse
import aldania.network.response.ApiResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Retrofit
import retrofit2.http.GET

class CampaignApi(
    retrofit: Retrofit
) {

    private val api = retrofit.create(ActivityApi::class.java)

    suspend fun createCampaign(
        activityId: Long,
        participationType: String,
        participationStatus: Int,
        inviterId: Long?,
        inviteCode: String,
        remark: String
    ) = RequestHelper.request(Unit) {
        val body = buildJsonObject {
            put("activity_id", activityId)
            put("participation_type", participationType)
            put("participation_status", participationStatus)
            // inviterId may be null, and put then writes a JSON null instead of leaving the key
            // out, so the body always carries all six fields.
            put("inviter_id", inviterId)
            put("invite_code", inviteCode)
            put("remark", remark)
        }.toJsonBody()

        api.postUserActivity(body)
    }

    /**
     * Called with no arguments, this asks for page 1 with 10 activities, an empty sortType, and
     * null orderType and startTime.
     */
    suspend fun getCampaign(
        pageSize: Int? = 10,
        pageNum: Int = 1,
        sortType: String = "",
        orderType: Int? = null,
        startTime: Long? = null,
    ): ApiResult<List<CampaignGetResponse>> {
        return RequestHelper.request(listOf()) {
            api.getActivityList(
                pageSize = pageSize,
                pageNum = pageNum,
                sortType = sortType,
                orderType = orderType,
                startTime = startTime,
            )
        }
    }

    @GET("activity/user_activity")
    suspend fun getCampaignUser(
        activityId: Long,
        userAccount: String,
        inviteCode: String,
        pageNum: Int,
        pageSize: Int,
    ): ApiResult<List<CampaignGetUserResponse>> = RequestHelper.request(listOf()) {
        // The arguments are positional, so pageSize is passed before pageNum to follow
        // getUserActivity's parameter order, which is the reverse of this method's own signature.
        api.getUserActivity(activityId, userAccount, inviteCode, pageSize, pageNum)
    }
}
