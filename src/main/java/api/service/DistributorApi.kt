package api.service

import aldania.network.response.ApiResult
import aldania.network.response.DistributionGetSelectedProductIdResponse
import distribution.response.DistributionGetOrdersResponse
import okhttp3.RequestBody
import network.response.product.ProductGetPublicResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 描述：分销
 */
interface DistributorApi {
    //获取分销列表
    @GET("commodity/distribution_commodity")
    suspend fun getDistributionCommodities(
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("sortField") sortType: String?,
        @Query("sortOrder") orderType: Int?,
        @Query("category_id") categoryId: String?,
        @Query("min_price") minimumPrice: String?,
        @Query("max_price") maximumPrice: String?
    ): ApiResult<List<ProductGetPublicResponse>>

    //注冊成为分销商
    @POST("user/distributor_register")
    suspend fun registerDistributor(@Body body: RequestBody): ApiResult<Unit>

    // 获取分销订单列表
    @GET("user/distributor_order")
    suspend fun getDistributorOrders(
        @Query("page_size") size: Int,
        @Query("page") page: Int,
        @Query("state") state: Int
    ): ApiResult<DistributionGetOrdersResponse>

    // 获取用户选中商品
    @GET("commodity/user_select_commodity")
    suspend fun getUserSelectCommodity(): ApiResult<DistributionGetSelectedProductIdResponse>
}
