/*
 * Holds the chosen scene index and the generated title, subtitle and body for one generation
 * screen. It asks the API for content only when the quota check allows it.
 */
package app.marketing.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.aigc.InvitationHelper
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import network.response.marketing.MarketingContentGenerateResponse

class MarketingContentGenerate5ViewModel : ViewModel() {

    /**
     * Stays -1 until the screen sets it, and is sent as-is to generateContentScenes.
     */
    var selectedIndex = -1

    val titleText = MutableLiveData("")
    val subtitleText = MutableLiveData("")
    val bodyText = MutableLiveData("")

    suspend fun requestGenerate(): ApiResult<MarketingContentGenerateResponse> {
        // When hasFreeVoiceQuota() is true, this returns a local error result with a fixed message
        // and an empty response, without calling the API.
        if (InvitationHelper.hasFreeVoiceQuota()) return ApiResult("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", MarketingContentGenerateResponse())
        val res = ServiceLocator.marketingApi.generateContentScenes(selectedIndex)
        // The usage count grows only after a successful generation.
        if (res.isSuccess) InvitationHelper.incrementVoiceCount()
        return res
    }

}
