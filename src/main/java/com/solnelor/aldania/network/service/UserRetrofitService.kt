/*
 * Declares the account, team, introduction video, face-fusion and activity-record endpoints as
 * suspend Retrofit calls, each returning a CommonResponse. Calls that change state post a
 * RequestBody the caller builds, so the body content is decided at the call sites, while reads use
 * GET with query values. Four calls, for SMS, sign-up, sign-in and password reset, carry
 * AccessToken(false); every other method leaves it off. user/edit backs both updateUserProfile and
 * deleteUserProfile.
 */
package com.solnelor.aldania.network.service

import com.solnelor.aldania.bean.CreateFusionTaskResponse
import com.solnelor.aldania.bean.GetFusionTaskResponse
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.interceptor.AccessToken
import com.solnelor.aldania.network.response.GetIntroductionVideoResponse
import com.solnelor.aldania.network.response.GetTeamInvitationResponse
import com.solnelor.aldania.network.response.GetTeammatesResponse
import com.solnelor.aldania.network.response.SearchTeammateResponse
import com.solnelor.aldania.network.response.SignInResponse
import com.solnelor.aldania.network.response.SignUpResponse
import com.solnelor.aldania.network.response.UserMallTokenResponse
import com.solnelor.aldania.network.response.UserMessageRecord
import com.solnelor.aldania.network.response.UserSessionMessage
import com.solnelor.aldania.network.response.UserSessionRecord
import com.solnelor.aldania.network.response.UserStatisticsResponse
import com.solnelor.aldania.network.response.UserSubscriptionRecord
import com.solnelor.aldania.network.response.UserVisitorRecord
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserRetrofitService {

    @AccessToken(false)
    @POST("user/send_sms")
    suspend fun sendRegisterSMS(
        @Body body: RequestBody
    ): CommonResponse<Unit>

    @AccessToken(false)
    @POST("user/regist")
    suspend fun signUp(
        @Body body: RequestBody
    ): CommonResponse<SignUpResponse>


    @AccessToken(false)
    @POST("user/login")
    suspend fun signIn(
        @Body body: RequestBody
    ): CommonResponse<SignInResponse>

    /**
     * Unlike the calls around it for signing up, signing in and resetting a password, this one
     * carries no AccessToken annotation.
     */
    @POST("user/logout")
    suspend fun signOut(
        @Body body: RequestBody
    ): CommonResponse<Unit>

    @AccessToken(false)
    @POST("user/reset_password")
    suspend fun resetPassword(
        @Body body: RequestBody
    ): CommonResponse<Unit>

    @POST("user/edit")
    suspend fun updateUserProfile(
        @Body body: RequestBody,
    ): CommonResponse<UserProfile>


    /**
     * Same path and verb as updateUserProfile; the request differs only in the body the caller
     * builds, and the data is decoded as Unit.
     */
    @POST("user/edit")
    suspend fun deleteUserProfile(
        @Body body: RequestBody,
    ): CommonResponse<Unit>

    /**
     * Returns a list of profiles rather than a single one.
     */
    @GET("user/info")
    suspend fun getUserProfiles(): CommonResponse<List<UserProfile>>

    @POST("user/activate")
    suspend fun activate(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @POST("user/mall_login")
    suspend fun getUserMallToken(
        @Body params: RequestBody,
    ): CommonResponse<UserMallTokenResponse>

    @POST("user/feedback")
    suspend fun createUserMessageRecord(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    /**
     * Pages with start and size, like the visitor, follow and chat record calls below, rather than
     * the page/page_size pair used in other services.
     */
    @GET("user/feedback_list")
    suspend fun getUserMessageRecords(
        @Query("project") project: Int,
        @Query("start") start: Int,
        @Query("size") size: Int,
    ): CommonResponse<List<UserMessageRecord>>

    @POST("team/create")
    suspend fun createTeam(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @POST("team/send_invitation")
    suspend fun sendTeamInvitation(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @GET("team/invitation_info")
    suspend fun getTeamInvitation(): CommonResponse<GetTeamInvitationResponse>

    /**
     * Refusing and granting go to separate POST paths, so which method the caller picks decides
     * the answer sent; both return no data.
     */
    @POST("team/refuse_invitation")
    suspend fun denyTeamInvitation(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @POST("team/invite")
    suspend fun grantTeamInvitation(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @POST("team/join")
    suspend fun joinTeam(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @GET("team/member_info")
    suspend fun getTeammates(): CommonResponse<GetTeammatesResponse>

    /**
     * The account String is sent as query_phone and percent-encoded by Retrofit.
     */
    @GET("team/query_member")
    suspend fun searchTeammate(
        @Query("query_phone") account: String
    ): CommonResponse<SearchTeammateResponse>

    @POST("team/kick_out")
    suspend fun removeTeammate(
        @Body params: RequestBody,
    ): CommonResponse<Unit>

    @POST("team/leave")
    suspend fun leaveTeam(
        @Body params: RequestBody,
    ): CommonResponse<Unit>

    /**
     * Deleting and topping a video return no data, so the updated list is only available by
     * calling getIntroductionVideos again.
     */
    @POST("user/del_personal_video")
    suspend fun deleteIntroductionVideo(
        @Body params: RequestBody
    ): CommonResponse<Unit>

    @POST("user/top_personal_video")
    suspend fun topIntroductionVideo(
        @Body params: RequestBody,
    ): CommonResponse<Unit>

    @GET("user/personal_video")
    suspend fun getIntroductionVideos(): CommonResponse<List<GetIntroductionVideoResponse>>

    /**
     * Creates a fusion task from a caller-built body; getFusionTask below reads a result by
     * video_id.
     */
    @POST("face_fusion/create_task")
    suspend fun createFusionTask(
        @Body params: RequestBody
    ): CommonResponse<CreateFusionTaskResponse>

    /**
     * id is nullable: Retrofit omits a null query value, so passing null sends the request with no
     * video_id at all.
     */
    @GET("user/face_fusion_video")
    suspend fun getFusionTask(
        @Query("video_id")
        id: Int?
    ): CommonResponse<GetFusionTaskResponse>

    /**
     * Retrofit sends start and size as given, with no range check, for this and the two record
     * lists after it.
     */
    @GET("user/visitor_record")
    suspend fun getUserVisitorRecords(
        @Query("start") start: Int,
        @Query("size") size: Int,
    ): CommonResponse<List<UserVisitorRecord>>

    @GET("user/follow_record")
    suspend fun getUserSubscriptionRecords(
        @Query("start") start: Int,
        @Query("size") size: Int,
    ): CommonResponse<List<UserSubscriptionRecord>>

    @GET("user/chat_record")
    suspend fun getUserSessionRecords(
        @Query("start") start: Int,
        @Query("size") size: Int,
    ): CommonResponse<List<UserSessionRecord>>

    /**
     * Looks up one session's messages by the chat_id query value.
     */
    @GET("user/chat_details")
    suspend fun getUserSessionMessages(
        @Query("chat_id") id: Int,
    ): CommonResponse<List<UserSessionMessage>>

    @GET("user/statistics")
    suspend fun getUserStatistics(): CommonResponse<UserStatisticsResponse>

    @POST("user/mark_statistics")
    suspend fun markUserStatistics(
        @Body body: RequestBody
    ): CommonResponse<Unit>
}
