/*
 * Declares a speech fetch by text plus voice-clone task creation and status calls.
 */
package com.solnelor.aldania.network.service

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.response.VoiceCloneTaskStatusResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface VoiceRetrofitService {
    @GET("voice/stream")
    suspend fun getVoice(
        @Query("text") text: String,
    ): ResponseBody

    @GET("voice/create_model")
    suspend fun createVoiceCloneTask(): CommonResponse<Unit>

    @GET("voice/get_record")
    suspend fun getVoiceCloneTaskStatus(): CommonResponse<VoiceCloneTaskStatusResponse>
}
