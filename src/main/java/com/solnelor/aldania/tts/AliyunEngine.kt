package com.solnelor.aldania.tts

import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.INativeTtsCallback.TtsEvent
import org.json.JSONObject

/**
 * Glue between TTSHandler and the NUI speech SDK: the init ticket and a callback that hands the
 * SDK's events, audio and volume on to function references.
 */
object AliyunEngine {

    /**
     * Init parameters of the local TTS mode, with the SDK's copied resources under [workspace].
     */
    fun generateTicket(workspace: String): String {
        return JSONObject()
            .put("workspace", workspace)
            .put("mode_type", "0")
            .toString()
    }

    class Wrapper : INativeTtsCallback {
        var event: ((TtsEvent?, String, Int) -> Unit)? = null
        var data: ((String, Int, ByteArray) -> Unit)? = null
        var volume: ((Int) -> Unit)? = null

        override fun onTtsEventCallback(event: TtsEvent?, taskId: String, retCode: Int) {
            this.event?.invoke(event, taskId, retCode)
        }

        override fun onTtsDataCallback(info: String, infoLen: Int, data: ByteArray) {
            this.data?.invoke(info, infoLen, data)
        }

        override fun onTtsVolCallback(volume: Int) {
            this.volume?.invoke(volume)
        }
    }
}
