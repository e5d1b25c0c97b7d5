/*
 * Declares suspend Retrofit calls for face fusion: listing avatar templates, creating a task from
 * a prebuilt body, and reading a task response for a video id.
 */
package api.service

import aldania.network.response.ApiResult
import app.network.avatar.AvatarCreateTaskResponse
import app.network.avatar.AvatarGetTaskResponse
import app.network.avatar.AvatarGetTemplateResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FaceFusionApi {
    /**
     * A null gender, like a null video id below, is left out of the query by Retrofit.
     */
    @GET("media/avatar_templates")
    suspend fun getAvatarTemplates(@Query("gender") gender: Int?): ApiResult<List<AvatarGetTemplateResponse>>

    @POST("face_fusion/create_task")
    suspend fun createFaceFusionTask(@Body body: RequestBody): ApiResult<AvatarCreateTaskResponse>

    @GET("user/face_fusion_video")
    suspend fun getFaceFusionVideo(@Query("video_id") id: Int?): ApiResult<AvatarGetTaskResponse>
}
