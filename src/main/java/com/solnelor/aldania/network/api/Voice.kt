/*
 * Wraps the voice endpoints of the Retrofit service in suspend calls that catch any thrown failure
 * instead of letting it propagate. Task creation and task status pass the caught result to
 * requestOrDefault along with a default payload.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.VoiceCloneTaskStatusResponse
import com.solnelor.aldania.network.service.VoiceRetrofitService
import okhttp3.ResponseBody

class Voice {

    /**
     * Created on first use from the shared NetworkManager Retrofit instance, so each Voice object
     * builds its service at most once.
     */
    private val service: VoiceRetrofitService by lazy {
        NetworkManager.retrofit.create(VoiceRetrofitService::class.java)
    }

    /**
     * 创建语音克隆任务
     *
     * @return CommonResponse<Unit>
     */
    suspend fun createVoiceCloneTask(): CommonResponse<Unit> {
        return runCatching { service.createVoiceCloneTask() }
            .requestOrDefault(Unit)
    }

    /**
     * 获取语音克隆任务状态
     *
     * @return CommonResponse<VoiceCloneTaskStatusResponse>
     */
    suspend fun getVoiceCloneTaskStatus(): CommonResponse<VoiceCloneTaskStatusResponse> {
        return runCatching { service.getVoiceCloneTaskStatus() }
            .requestOrDefault(VoiceCloneTaskStatusResponse())
    }

    /**
     * 获取语音数据
     *
     * @param text 语音文本
     */
    suspend fun getVoice(text: String): ResponseBody? {
        // Any exception thrown by the call becomes null rather than reaching the caller.
        return runCatching { service.getVoice(text) }.getOrNull()
    }


}
