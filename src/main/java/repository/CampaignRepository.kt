/*
 * Declares campaign operations: listing campaigns, creating a participation and fetching campaign
 * users page by page, with the lists also exposed as properties. The companion forwards each call
 * and property read to the repository held in holder, which starts at ParticipationRepositoryImpl,
 * so replacing holder.value changes the backend for every caller.
 */
package repository

import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import campaign.response.CampaignGetResponse
import campaign.response.CampaignGetUserResponse

interface CampaignRepository : BaseRepository {
    suspend fun requestGetCampaignList(): ApiResult<List<CampaignGetResponse>>
    /**
     * Only id is required. These defaults also apply to calls made through the companion, since
     * its override cannot redeclare them and simply forwards whatever values it receives.
     */
    suspend fun requestCreateCampaign(
        id: Long,
        participationType: String = "",
        participationStatus: Int = 1,
        inviterId: Long? = null,
        inviteCode: String? = null,
        remark: String? = null,
    ): ApiResult<Unit>

    /**
     * Both account and id must be given, and paging defaults to pageNum 1 with pageSize 10.
     */
    suspend fun requestGetCampaignUser(
        id: Long,
        account: String,
        participationType: String = "",
        pageSize: Int = 10,
        pageNum: Int = 1,
    ): ApiResult<List<CampaignGetUserResponse>>

    val campaignList: List<CampaignGetResponse>
    val campaignUsers: List<CampaignGetUserResponse>

    // Forwards every call to the currently active implementation.
    companion object : CampaignRepository {
        val holder = mutableStateOf<CampaignRepository>(ParticipationRepositoryImpl)

        override suspend fun requestGetCampaignList(): ApiResult<List<CampaignGetResponse>> = holder.value.requestGetCampaignList()

        override suspend fun requestCreateCampaign(id: Long, participationType: String, participationStatus: Int, inviterId: Long?, inviteCode: String?, remark: String?) = holder.value.requestCreateCampaign(id, participationType, participationStatus, inviterId, inviteCode, remark)

        override suspend fun requestGetCampaignUser(id: Long, account: String, participationType: String, pageSize: Int, pageNum: Int) = holder.value.requestGetCampaignUser(id, account, participationType, pageSize, pageNum)

        // These getters read the held implementation on each access, so after a swap they return
        // the new repository's lists.
        override val campaignList: List<CampaignGetResponse> get() = holder.value.campaignList
        override val campaignUsers: List<CampaignGetUserResponse> get() = holder.value.campaignUsers

        override suspend fun initialize() {
            holder.value.initialize()
        }
    }
}
