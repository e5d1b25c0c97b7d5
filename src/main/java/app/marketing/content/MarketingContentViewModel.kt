/*
 * Singleton generation state shared by the content screens: type, style, prompt and the content
 * config being edited. The generate call reads the three settings, and the add and update calls
 * send config. Because this is an object, values persist until something overwrites them.
 */
package app.marketing.content

import app.aigc.InvitationHelper
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import marketing.extend.MarketingContent
import network.response.marketing.MarketingContentGenerateResponse

object MarketingContentViewModel {

    const val MAX_COUNT = 8

    var generateType = 0

    var generateStyle = 0

    /**
     * This is the object sent by both requestAdd and requestUpdate, so edits must be applied here
     * before either call.
     */
    var config = MarketingContent()

    var generatePrompt = ""

    ///////////////////////////////////////////////////////////////////////////
    // Apis
    ///////////////////////////////////////////////////////////////////////////

    suspend fun requestAdd() = ServiceLocator.marketingApi.addContent(config)

    /**
     * This uses the same gate as the per-screen generator: when hasFreeVoiceQuota() is true, it
     * returns an error without calling the API, and it counts usage only on success.
     */
    suspend fun requestGenerate(): ApiResult<MarketingContentGenerateResponse> {
        if (InvitationHelper.hasFreeVoiceQuota()) return ApiResult("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", MarketingContentGenerateResponse())
        val res = ServiceLocator.marketingApi.generateContentScenes(generateType, generateStyle, generatePrompt)
        if (res.isSuccess) InvitationHelper.incrementVoiceCount()
        return res
    }

    suspend fun requestUpdate() = ServiceLocator.marketingApi.updateContent(config)

    /**
     * The generated text with the 点击体验我的AI智能体 line for the agent's [link] appended, or the
     * text alone when the link request failed ([link] null).
     */
    fun withAgentLink(content: String, link: String?) =
        if (link != null) "$content\n点击体验我的AI智能体：$link" else content

}
