/*
 * Fetches the media center's avatar and speaker style lists; each request runs inside runCatching
 * so that any thrown failure comes back from requestOrDefault as an error response carrying an
 * empty list.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.bean.AvatarStyle
import com.solnelor.aldania.bean.TTSTemplate
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.service.MediaRetrofitService

class Media {

    /**
     * Built from NetworkManager.retrofit on first access, then reused by both calls.
     */
    private val service: MediaRetrofitService by lazy { NetworkManager.retrofit.create(MediaRetrofitService::class.java) }

    /**
     * 获取媒体中心支持的avatar风格列表
     * */
    suspend fun getAvatarStyles(): CommonResponse<List<AvatarStyle>> {
        return runCatching {
            service.getAvatarStyles()
        }.requestOrDefault(emptyList())
    }

    /**
     * 获取媒体中心支持的说话风格列表
     * */
    suspend fun getSpeakerStyles(): CommonResponse<List<TTSTemplate>> {
        return runCatching {
            service.getSpeakerStyles()
        }.requestOrDefault(emptyList())
    }
}
