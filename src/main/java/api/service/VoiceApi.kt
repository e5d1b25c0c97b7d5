/*
 * Declares the Retrofit calls under voice/. create_task returns a VoiceCreateTaskResponse, while
 * finished_task and set_up are POSTs that return no data. Two GETs fetch the template list and an
 * access token. Every POST body is a RequestBody built by the caller, so its JSON shape and
 * content type are set outside this interface.
 */
package api.service

import aldania.network.response.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import voice.response.VoiceCreateTaskResponse
import voice.response.VoiceGetTemplateResponse
import voice.response.VoiceGetTokenResponse

interface VoiceApi {

    /**
     * 创建声音克隆任务
     */
    @POST("voice/create_task")
    suspend fun createVoiceTask(
        @Body
        body: RequestBody
    ): ApiResult<VoiceCreateTaskResponse>

    /**
     * 获取音色模板列表
     */
    @GET("voice/temp_list")
    suspend fun getTempVoiceList(): ApiResult<List<VoiceGetTemplateResponse>>

    /**
     * 完成声音克隆任务
     */
    @POST("voice/finished_task")
    suspend fun finishVoiceTask(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 获取语音令牌
     */
    @GET("voice/get_access_token")
    suspend fun getVoiceAccessToken(): ApiResult<VoiceGetTokenResponse>

    /**
     * 音色配置
     */
    @POST("voice/set_up")
    suspend fun setUpVoice(
        @Body
        body: RequestBody,
    ): ApiResult<Unit>

}
