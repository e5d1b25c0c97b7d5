/*
 * Declares the subscription purchase endpoints: listing purchasable options, posting a
 * caller-built body to get a String back, and paging order records with page and page_size.
 */
package com.solnelor.aldania.network.service

import com.solnelor.aldania.bean.GetOrderResponse
import com.solnelor.aldania.bean.PurchasableOptionResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FinanceRetrofitService {

    @GET("subscription_service_info")
    suspend fun getPurchasableOptions(): CommonResponse<List<PurchasableOptionResponse>>

    @POST("alipay/subscription")
    suspend fun getOrderId(
        @Body params: RequestBody
    ): CommonResponse<String>

    @GET("subscription_record")
    suspend fun getOrders(
        @Query("page") pageNum: Int,
        @Query("page_size") pageSize: Int,
    ): CommonResponse<List<GetOrderResponse>>
}
