/*
 * Loads campaigns and campaign participants from the campaign API into Compose state lists. On
 * error it toasts the message and leaves the lists untouched. Creating a participation passes
 * straight through and updates no state.
 */
package repository

import androidx.compose.runtime.mutableStateListOf
import aldania.network.response.ApiResult
import campaign.response.CampaignGetResponse
import campaign.response.CampaignGetUserResponse
import app.network.ServiceLocator
import app.uri.showToast

class CampaignRepositoryImpl : CampaignRepository {
    override val campaignList = mutableStateListOf<CampaignGetResponse>()
    override val campaignUsers = mutableStateListOf<CampaignGetUserResponse>()
    override suspend fun initialize() {
        super.initialize()
    }

    override suspend fun requestGetCampaignList(): ApiResult<List<CampaignGetResponse>> {
        val response = ServiceLocator.getCampaignApi().getCampaign()
        if (response.isError) {
            response.message.showToast()
        } else {
            campaignList.clear()
            // Only campaigns whose bannerUrl and webUrl both start with "http" are kept, while the
            // returned response still carries the unfiltered data.
            campaignList.addAll(response.data.filter { it.bannerUrl.startsWith("http") && it.webUrl.startsWith("http")})
        }
        return response
    }

    override suspend fun requestCreateCampaign(
        id: Long,
        participationType: String,
        participationStatus: Int,
        inviterId: Long?,
        inviteCode: String?,
        remark: String?
    ): ApiResult<Unit> {
        // A null inviteCode or remark is sent as an empty string, while inviterId stays nullable.
        return ServiceLocator.getCampaignApi().createCampaign(id, participationType, participationStatus, inviterId, inviteCode.orEmpty(), remark.orEmpty())
    }

    override suspend fun requestGetCampaignUser(
        id: Long,
        account: String,
        participationType: String,
        pageSize: Int,
        pageNum: Int
    ): ApiResult<List<CampaignGetUserResponse>> {
        val response = ServiceLocator.getCampaignApi().getCampaignUser(id, account, participationType, pageSize, pageNum)
        if (response.isError) {
            response.message.showToast()
        } else {
            // Clearing before adding means each page replaces the list rather than appending to
            // it, so loading pageNum 2 drops page 1's users.
            campaignUsers.clear()
            campaignUsers.addAll(response.data)
        }
        return response
    }

}
