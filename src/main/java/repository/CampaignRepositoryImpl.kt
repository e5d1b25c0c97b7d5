package repository

import androidx.compose.runtime.mutableStateListOf
import aldania.network.response.ApiResult
import campaign.response.CampaignGetResponse
import campaign.response.CampaignGetUserResponse
import app.network.ServiceLocator
import share.showToast

class CampaignRepositoryImpl : CampaignRepository, BaseRepository {
    override val campaignList = mutableStateListOf<CampaignGetResponse>()
    override val campaignUserList = mutableStateListOf<CampaignGetUserResponse>()
    override suspend fun initialize() {
        super.initialize()
    }

    override suspend fun requestGetCampaign(): ApiResult<List<CampaignGetResponse>> {
        // Ordering is left to the server; the filter below keeps that order.
        val response = ServiceLocator.campaignApi.getCampaigns(orderBy = "priority_level")
        if (response.isError) {
            // On error the list keeps its previous contents.
            response.message.showToast()
        } else {
            campaignList.clear()
            // Keeps only entries whose banner and web URLs both start with "http", which also
            // admits "https".
            campaignList.addAll(response.data.filter { it.bannerUrl.startsWith("http") && it.webUrl.startsWith("http")})
        }
        return response
    }

    override suspend fun requestCreateCampaign(
        id: Long,
        participationType: String,
        participationStatus: Int,
        inviterId: Long?,
        inviteCode: String,
        remark: String
    ): ApiResult<Unit> {
        return ServiceLocator.campaignApi.createCampaign(id, participationType, participationStatus, inviterId, inviteCode, remark)
    }

    override suspend fun requestGetCampaignUser(
        id: Long,
        account: String,
        participationType: String,
        pageSize: Int,
        pageNum: Int
    ): ApiResult<List<CampaignGetUserResponse>> {
        val response = ServiceLocator.campaignApi.getCampaignUser(id, account, participationType, pageSize, pageNum)
        // The list is replaced, not appended: it only ever holds the page last fetched, whatever
        // pageNum was.
        campaignUserList.clear()
        campaignUserList.addAll(response.data)
        return response
    }

}
