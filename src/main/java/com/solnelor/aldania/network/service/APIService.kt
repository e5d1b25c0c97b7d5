/*
 * Declares the Retrofit endpoints for version checks, AI examination, payment, project prompts and
 * lists, suggestions, speech tokens, coin billing, visitor statistics, H5 activity, promotions and
 * knowledge articles. Each suspend method, once bound by a Retrofit instance, sends one HTTP
 * request and returns the body decoded into a CommonResponse wrapper; a non-2xx status throws
 * instead of returning. Paths have no leading slash, so they resolve beneath the base URL's path.
 * Methods that take an Authorization argument send that String as the header value, so the caller
 * must pass the complete value.
 */
package com.solnelor.aldania.network.service

import com.google.gson.JsonObject
import com.solnelor.aldania.bean.CheckUpgradeResponse
import com.solnelor.aldania.bean.ExamineResponse
import com.solnelor.aldania.bean.GetAliyunTTSTokenResponse
import com.solnelor.aldania.bean.GetBillingResponse
import com.solnelor.aldania.bean.GetNewYearPromotionResponse
import com.solnelor.aldania.bean.H5ActivityInfo
import com.solnelor.aldania.bean.ProjectInfo
import com.solnelor.aldania.bean.UserKnowledgeInfo
import com.solnelor.aldania.bean.VisitorStatistics
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.interceptor.AccessToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {
    /**
     * Marked AccessToken(false); no other method in this interface carries that annotation.
     */
    @AccessToken(false)
    @GET("get_version_info")
    suspend fun checkUpgrade(
        @Query("version") version: Long,
        @Query("system_type") systemType: String,
    ): CommonResponse<CheckUpgradeResponse>

    @POST("user/examine_from_ai")
    suspend fun examine(
        @Header("Authorization") authorization: String,
        @Body params: RequestBody,
    ): CommonResponse<ExamineResponse>

    /**
     * Posts to alipay/app_pay and returns its data as a String, while
     * FinanceRetrofitService.getOrderId posts to alipay/subscription.
     */
    @POST("alipay/app_pay")
    suspend fun getAlipayResult(
        @Body params: RequestBody
    ): CommonResponse<String>

    @PATCH("project/prompt")
    suspend fun updatePrompt(
        @Body params: RequestBody,
    ): CommonResponse<JsonObject>

    @POST("project/list")
    suspend fun getProjectList(
        @Body params: RequestBody,
    ): CommonResponse<List<ProjectInfo>>

    @POST("user/suggestion")
    suspend fun commitSuggestion(
        @Header("Authorization") authorization: String,
        @Body params: RequestBody,
    ): CommonResponse<JsonObject>

    @GET("media/get_sdk_token")
    suspend fun getAliyunToken(): CommonResponse<GetAliyunTTSTokenResponse>

    /**
     * Retrofit sends page and page_size as given, with no range check, so zero or negative values
     * reach the server unchanged.
     */
    @GET("user/coin_change_info")
    suspend fun getCoinBilling(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): CommonResponse<List<GetBillingResponse>>

    @GET("user/visitor_info")
    suspend fun getVisitorInfo(@Header("Authorization") authorization: String): CommonResponse<List<VisitorStatistics>>

    /**
     * The wrapper is star-projected, so callers can read its data only as an untyped value.
     */
    @POST("user/h5_activity")
    suspend fun postH5Activity(@Header("Authorization") authorization: String, @Body body: RequestBody): CommonResponse<*>

    /**
     * The data type is nullable, so callers must handle a response that carries no record.
     */
    @GET("user/h5_activity_record")
    suspend fun getH5ActivityRecord(@Header("Authorization") authorization: String): CommonResponse<H5ActivityInfo?>

    @GET("get_new_year_activity_state")
    suspend fun getNewYearPromotion(): CommonResponse<GetNewYearPromotionResponse>

    @Multipart
    @POST("article/upload/{parameter}")
    suspend fun uploadKnowledge(
        @Path("parameter") parameter: Int,
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part,
    ): CommonResponse<JsonObject>

    @GET("article/list")
    suspend fun getKnowledge(
        @Header("Authorization") authorization: String,
        @Query("project_id") projectId: Int,
    ): CommonResponse<List<UserKnowledgeInfo>>
}
