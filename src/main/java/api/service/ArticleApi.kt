/*
 * Declares suspend Retrofit calls for the knowledge base: reading article info and article
 * questions, posting article updates from a prebuilt body, and listing commodities for one
 * account.
 */
package api.service

import aldania.network.response.ApiResult
import app.knowledge2.KnowledgeGetQuestionResponse
import app.knowledge2.KnowledgeGetResponse
import okhttp3.RequestBody
import network.response.product.ProductGetSelfResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ArticleApi {
    //----- 知识库相关 -----//

    @GET("article/info")
    suspend fun getArticleInfo(): ApiResult<List<KnowledgeGetResponse>>

    @POST("article/update")
    suspend fun updateArticle(@Body body: RequestBody): ApiResult<Unit>

    @GET("article_question/info")
    suspend fun getArticleQuestionInfo(): ApiResult<KnowledgeGetQuestionResponse>

    /**
     * The account string is sent as the phone query parameter.
     */
    @GET("commodity/commodity_list")
    suspend fun getCommodityList(@Query("phone") account: String): ApiResult<List<ProductGetSelfResponse>>
}
