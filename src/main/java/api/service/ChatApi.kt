/*
 * Declares the Retrofit endpoints for chat sessions, visitors, followers, feedback, system
 * messages and statistics, all under the user/ path. Each method is a suspend function whose
 * response is decoded into an ApiResult around a response type. The list calls share the page_size
 * and page query parameters. The two chat_id lookups take an Int, while chat_user_conduct takes
 * visitor_id as a String. markStatistics is the only POST and has no data in its result.
 */
package api.service

import aldania.network.response.ApiResult
import aldania.network.response.GetDistributorStatisticsResponse
import aldania.network.response.GetStatisticsChartResponse
import aldania.network.response.GetStatisticsMessageResponse
import aldania.network.response.GetStatisticsResponse
import aldania.network.response.GetStatisticsSubscriberResponse
import aldania.network.response.GetStatisticsVisitorResponse
import aldania.network.response.StatisticsSessionBehaviorResponse
import aldania.network.response.StatisticsSessionDetailResponse
import aldania.network.response.StatisticsSessionExtendResponse
import aldania.network.response.StatisticsSessionResponse
import aldania.network.response.SystemMessageResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No parameter has a default value, so every paged call must pass both size and page.
 * markStatistics sends its RequestBody as the caller built it, so the caller sets the content type
 * and encoding. Callers must check ApiResult before reading its data.
 */
interface ChatApi {

    /**
     * 获取会话数据记录
     */
    @GET("user/chat_record")
    suspend fun getChatRecords(
        @Query("page_size")
        size: Int,
        @Query("page")
        page: Int
    ): ApiResult<List<StatisticsSessionResponse>>

    /**
     * 获取会话用户行为
     */
    @GET("user/chat_user_conduct")
    suspend fun getChatUserConduct(
        @Query("visitor_id")
        id: String,
    ): ApiResult<StatisticsSessionBehaviorResponse>

    /**
     * 获取传播者数据统计
     */
    @GET("user/distributor_data")
    suspend fun getDistributorData(): ApiResult<GetDistributorStatisticsResponse>

    /**
     * 获取访客信息统计
     */
    @GET("user/visitor_info")
    suspend fun getVisitorInfo(): ApiResult<List<GetStatisticsChartResponse>>

    /**
     * 获取数据统计总览
     */
    @GET("user/statistics")
    suspend fun getStatistics(): ApiResult<GetStatisticsResponse>

    /**
     * 获取单个会话内容记录
     */
    @GET("user/chat_details")
    suspend fun getChatDetails(
        @Query("chat_id")
        id: Int,
    ): ApiResult<List<StatisticsSessionDetailResponse>>

    /**
     * 标记统计数据
     */
    @POST("user/mark_statistics")
    suspend fun markStatistics(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 获取访客记录
     */
    @GET("user/visitor_record")
    suspend fun getVisitorRecords(
        @Query("page_size")
        size: Int,
        @Query("page")
        page: Int
    ): ApiResult<List<GetStatisticsVisitorResponse>>

    /**
     * 获取系统消息记录
     */
    @GET("user/system_msg")
    suspend fun getSystemMessages(
        @Query("page_size")
        size: Int,
        @Query("page")
        page: Int
    ): ApiResult<List<SystemMessageResponse>>

    /**
     * 获取会话用户信息
     */
    @GET("user/chat_user_info")
    suspend fun getChatUserInfo(
        @Query("chat_id")
        id: Int,
    ): ApiResult<StatisticsSessionExtendResponse>

    /**
     * 获取反馈列表记录
     */
    @GET("user/feedback_list")
    suspend fun getFeedbackList(
        @Query("page_size")
        size: Int,
        @Query("page")
        page: Int
    ): ApiResult<List<GetStatisticsMessageResponse>>

    /**
     * 获取关注记录
     */
    @GET("user/follow_record")
    suspend fun getFollowRecords(
        @Query("page_size")
        size: Int,
        @Query("page")
        page: Int
    ): ApiResult<List<GetStatisticsSubscriberResponse>>

}
