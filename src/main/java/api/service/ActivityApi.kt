/*
 * Declares suspend Retrofit calls for activities: a paged, optionally sorted activity list, a
 * paged list of one user's participation in one activity, and a POST that sends a prebuilt body.
 */
package api.service

import aldania.network.response.ApiResult
import campaign.response.CampaignGetResponse
import campaign.response.CampaignGetUserResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ActivityApi {
    /**
     * When pageSize, orderType or startTime is passed as null, Retrofit leaves that parameter out
     * of the query.
     */
    @GET("activity/activity_list")
    suspend fun getActivityList(
        @Query("page_size") pageSize: Int?,
        @Query("current") pageNum: Int,
        @Query("sort_field") sortType: String,
        @Query("sortOrder") orderType: Int?,
        @Query("start_time") startTime: Long?,
    ): ApiResult<List<CampaignGetResponse>>

    /**
     * This GET and the POST below share the user_activity path and differ only by HTTP method.
     */
    @GET("activity/user_activity")
    suspend fun getUserActivity(
        @Query("activity_id") id: Long,
        @Query("user_phone") account: String,
        @Query("participation_type") participationType: String,
        @Query("page_size") pageSize: Int,
        @Query("current") pageNum: Int,
    ): ApiResult<List<CampaignGetUserResponse>>

    @POST("activity/user_activity")
    suspend fun postUserActivity(@Body body: RequestBody): ApiResult<Unit>

}
