/*
 * Declares knowledge endpoints for articles, question info and commodity products, each a suspend
 * Retrofit call returning a CommonResponse. Updates and the product upsert post bodies the caller
 * builds. Products are listed by phone and project id and removed by id through a DELETE carrying
 * a query value.
 */
package com.solnelor.aldania.network.service

import com.solnelor.aldania.bean.GetQuestionsOriginalResponse
import com.solnelor.aldania.bean.GetServicesOriginalResponse
import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.network.bean.CommonResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KnowledgeRetrofitService {

    @GET("article/info")
    suspend fun getServices(): CommonResponse<List<GetServicesOriginalResponse>>

    @POST("article/update")
    suspend fun updateService(
        @Body body: RequestBody
    ): CommonResponse<Unit>

    @GET("article_question/info")
    suspend fun getQuestions(): CommonResponse<GetQuestionsOriginalResponse>

    @POST("commodity")
    suspend fun upsertProduct(
        @Body body: RequestBody
    ): CommonResponse<Unit>

    /**
     * The account String goes out under the query name phone.
     */
    @GET("commodity/commodity_list")
    suspend fun getProducts(
        @Query("phone") account: String,
        @Query("project_id") id: Int,
    ): CommonResponse<List<KnowledgeProduct>>

    @DELETE("commodity")
    suspend fun deleteProduct(
        @Query("id") id: Int,
    ): CommonResponse<Unit>
}
