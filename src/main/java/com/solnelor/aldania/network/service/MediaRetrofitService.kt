/*
 * Declares two parameterless GET calls that fetch the speech template and avatar style lists, each
 * wrapped in CommonResponse.
 */
package com.solnelor.aldania.network.service

import com.solnelor.aldania.bean.AvatarStyle
import com.solnelor.aldania.bean.TTSTemplate
import com.solnelor.aldania.common.network.bean.CommonResponse
import retrofit2.http.GET

interface MediaRetrofitService {

    @GET("media/tts_list")
    suspend fun getSpeakerStyles(): CommonResponse<List<TTSTemplate>>

    @GET("media/avatar_templates")
    suspend fun getAvatarStyles(): CommonResponse<List<AvatarStyle>>
}
