/*
 * Wraps the ArticleApi Retrofit service so knowledge article calls return ApiResult values. Each
 * method runs one service call inside RequestHelper.request and passes it an empty value of its
 * result type. get narrows the server's list to a single entry, and update checks the type locally
 * before it builds a JSON body.
 */
package app.network.api

import api.service.ArticleApi
import app.knowledge2.KnowledgeGetQuestionResponse
import app.knowledge2.KnowledgeGetResponse
import app.knowledge2.KnowledgeType
import app.network.RequestHelper
import app.uri.toJsonBody
import aldania.network.response.ApiResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.response.product.ProductGetSelfResponse
import retrofit2.Retrofit

class KnowledgeApi(
    retrofit: Retrofit
) {

    private val api = retrofit.create(ArticleApi::class.java)

    suspend fun get(): ApiResult<KnowledgeGetResponse> = RequestHelper.request(KnowledgeGetResponse()) {
        // Even when result.data is empty, the server's code and msg are kept.
        val result = api.getArticleInfo()
        // Only the first entry is used; fall back to an empty response
        ApiResult(
            result.code,
            result.msg,
            result.data.firstOrNull() ?: KnowledgeGetResponse()
        )
    }

    suspend fun getProducts(keyword: String): ApiResult<List<ProductGetSelfResponse>> = RequestHelper.request(listOf()) {
        api.getCommodityList(keyword)
    }

    suspend fun getQuestion(): ApiResult<KnowledgeGetQuestionResponse> = RequestHelper.request(
        KnowledgeGetQuestionResponse()
    ) {
        api.getArticleQuestionInfo()
    }

    suspend fun update(
        type: KnowledgeType,
        text: String
    ) = RequestHelper.request(Unit) {
        when (type) {
            // An Unknown type is answered here with code "error" and never reaches updateArticle,
            // so the caller gets a failed result without any network call.
            KnowledgeType.Unknown -> ApiResult("error", "不支持的类型哦~", Unit)
            else -> {
                // update_type carries the KnowledgeType's value, and text_score is always sent as
                // 0 whatever the text is.
                val body = buildJsonObject {
                    put("update_type", type.value)
                    put("text", text)
                    put("text_score", 0)
                }.toJsonBody()

                api.updateArticle(body)
            }
        }
    }

}
