/*
 * Routes app-level calls (version check, feedback, share titles and share context upload) through
 * RequestHelper.request over the AppApi service built from the given Retrofit. Each call is paired
 * with a new response object or Unit of its result type. Feedback and share-context bodies are
 * built as JSON objects and converted with toRequestBody.
 */
package app.network.api

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.network.RequestHelper
import app.uri.toRequestBody
import aldania.network.response.ApiResult
import aldania.network.response.GetShareTitleResponse
import aldania.network.response.UploadContextResponse
import retrofit2.Retrofit
import api.service.AppApi
import app.network.response.OtherCheckUpgradeResponse

class OtherApi(retrofit: Retrofit) {
    private val service = retrofit.create(AppApi::class.java)

    /**
     * 检查更新
     */
    suspend fun checkUpgrade(): ApiResult<OtherCheckUpgradeResponse> {
        return RequestHelper.request(OtherCheckUpgradeResponse()) {
            service.getVersionInfo()
        }
    }

    /**
     * 提交意见反馈
     * @param[comment] 反馈建议
     */
    suspend fun commitFeedback(comment: String): ApiResult<Unit> {
        return RequestHelper.request(Unit) {
            service.submitSuggestion(buildJsonObject {
                put("comment", comment)
            }.toRequestBody())
        }
    }

    /**
     * 获取分享标题
     * @param[commId] 商品 ID
     * @param[store] 店铺 ID
     */
    suspend fun getShareTitle(commId: Int = 1, store: String? = null): ApiResult<GetShareTitleResponse> {
        // Callers that omit the arguments request commId 1 with a null store.
        return RequestHelper.request(GetShareTitleResponse()) {
            service.getShareTitles(commId, store)
        }
    }

    /**
     * 上传分享上下文
     * @param shareType 分享类型
     * @param shareData 分享商品
     */
    suspend fun uploadContext(shareType: Int, shareData: String): ApiResult<UploadContextResponse> {
        return RequestHelper.request(UploadContextResponse()) {
            service.shareContext(buildJsonObject {
                put("share_type", shareType)
                // comm_name is left out when shareData is empty or only whitespace, so " " sends
                // {"share_type":…} alone.
                if (!shareData.isBlank()) {
                    put("comm_name", shareData)
                }
            }.toRequestBody())
        }
    }
}
