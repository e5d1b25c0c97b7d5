/*
 * Declares the Retrofit calls under user/ for the profile and personal videos. Two GETs return the
 * user info list and the personal videos. Four POSTs each send a caller-built RequestBody
 * unchanged and expect an ApiResult with no data. getUserInfo returns a List of UserProfile, so
 * callers choose which entry to use.
 */
package api.service

import aldania.network.response.ApiResult
import okhttp3.RequestBody
import response.UserGetVideoResponse
import response.UserProfile
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserProfileApi {

    /**
     * 删除个人视频
     */
    @POST("user/del_personal_video")
    suspend fun deletePersonalVideo(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 获取用户信息
     */
    @GET("user/info")
    suspend fun getUserInfo(): ApiResult<List<UserProfile>>

    /**
     * 置顶个人视频
     */
    @POST("user/top_personal_video")
    suspend fun topPersonalVideo(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 获取个人视频
     */
    @GET("user/personal_video")
    suspend fun getPersonalVideos(): ApiResult<List<UserGetVideoResponse>>

    /**
     * 重置商城角色
     */
    @POST("user/reset_mall_role")
    suspend fun resetMallRole(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 编辑用户
     */
    @POST("user/edit")
    suspend fun editUser(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

}
