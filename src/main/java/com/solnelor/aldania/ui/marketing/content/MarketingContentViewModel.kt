/*
 * Holds the inputs and current draft for editing marketing content. requestAdd and requestUpdate
 * send currentContent as it stands. requestGenerate sends category, product and require to get
 * generated scenes, so callers must set these fields before calling.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.ViewModel
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.config.ConfigManager
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.GenerateMarketingContentScheduleResponse
import com.solnelor.aldania.network.response.GetMarketingContentScheduleResponse
import com.solnelor.aldania.network.response.marketing.MarketingContent
import com.solnelor.aldania.uitls.isMarketingUnavailable

class MarketingContentViewModel : ViewModel() {
    var category = 0
    var product = 0
    var require = ""
    var currentSchedule = GetMarketingContentScheduleResponse()
    var currentContent = MarketingContent()

    suspend fun requestAdd(): CommonResponse<Unit> =
        API.marketing.addContent(currentContent)

    suspend fun requestUpdate(): CommonResponse<Unit> =
        API.marketing.updateContent(currentContent)

    suspend fun requestGenerate(): CommonResponse<GenerateMarketingContentScheduleResponse> {
        // Returns a local error response with an empty result and makes no request.
        if(isMarketingUnavailable()) {
            return CommonResponse("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", GenerateMarketingContentScheduleResponse())
        }
        val response = API.marketing.generateContentScenes(category, product, require)
        if (response.status == "ok") {
            // Only an ok generation raises the stored use count, so failed calls are not counted.
            ConfigManager.current.marketingUseCount += 1
        }

        return response
    }
}
