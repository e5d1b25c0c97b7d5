/*
 * Answers every campaign request locally with success. The list and user queries return new empty
 * lists, and create returns Unit. All arguments are ignored. The exposed campaignList and
 * campaignUsers are fixed empty lists.
 */
package repository

import campaign.response.CampaignGetResponse
import campaign.response.CampaignGetUserResponse
import aldania.network.response.ApiResult

/**
 * 活动Repository，提供活动信息查询service
 */
object ParticipationRepositoryImpl : CampaignRepository {
    internal val participations = emptyList<CampaignGetResponse>()
    internal val records = emptyList<CampaignGetUserResponse>()

    override val campaignList = participations
    /**
     * Returns a new empty list rather than the participations field, although both are empty.
     */
    override suspend fun requestGetCampaignList(): ApiResult<List<CampaignGetResponse>> = ApiResult.success(emptyList())

    /**
     * All parameters, including the nullable inviter fields, are ignored.
     */
    override suspend fun requestCreateCampaign(
        id: Long,
        participationType: String,
        participationStatus: Int,
        inviterId: Long?,
        inviteCode: String?,
        remark: String?,
    ): ApiResult<Unit> = ApiResult.success(Unit)

    /**
     * Paging arguments are ignored, so every page comes back empty.
     */
    override suspend fun requestGetCampaignUser(
        id: Long,
        account: String,
        participationType: String,
        pageSize: Int,
        pageNum: Int
    ): ApiResult<List<CampaignGetUserResponse>> = ApiResult.success(emptyList())

    override val campaignUsers = records
}
