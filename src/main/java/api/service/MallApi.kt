/*
 * Declares suspend Retrofit calls for the mall: categories, the mall token, commodity order edits,
 * a paged and optionally sorted commodity relation list, paged order feedback, and a mall login.
 */
package api.service

import aldania.network.response.ApiResult
import aldania.network.response.GetOrderMessageResponse
import okhttp3.RequestBody
import merchant.MerchantGetCategoryResponse
import merchant.MerchantGetCydeRelResponse
import merchant.MerchantGetTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MallApi {
    @GET("mall_commodity/category")
    suspend fun getMallCategories(): ApiResult<List<MerchantGetCategoryResponse>>

    @GET("user/mall_token")
    suspend fun getMallToken(): ApiResult<MerchantGetTokenResponse>

    @POST("edit_commodity_seq")
    suspend fun editCommoditySeq(@Body body: RequestBody): ApiResult<Unit>

    /**
     * sortField and sortOrder are nullable and are dropped from the query when null, while
     * page_size and page are always sent.
     */
    @GET("commodity/cyderel")
    suspend fun getCydeRel(
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("sortField") sortType: String?,
        @Query("sortOrder") orderType: Int?
    ): ApiResult<List<MerchantGetCydeRelResponse>>

    @GET("user/order_feedback_list")
    suspend fun getOrderFeedbackList(
        @Query("page_size") size: Int,
        @Query("page") page: Int
    ): ApiResult<List<GetOrderMessageResponse>>

    /**
     * Login returns the same token response type as getMallToken, so both paths yield a
     * MerchantGetTokenResponse.
     */
    @POST("user/mall_login")
    suspend fun mallLogin(@Body body: RequestBody): ApiResult<MerchantGetTokenResponse>
}
