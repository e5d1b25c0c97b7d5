/*
 * Runs speech recognition on the view model's recorded audio file as a suspending call. The call
 * resumes when the engine fires its exit or error callback. On exit, the parsed best result is
 * passed to the view model's onRecognized. Every path resumes with a string, which is then shown
 * as a toast.
 */
package com.solnelor.aldania.ui.agent

import logging.Logger
import app.uri.resumeWithValue
import app.uri.showToast
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.json.Json
import speech.BaiduAsrEngine

suspend fun recognizeCoroutine(fragment: AgentClassFragment) {
    val engine = fragment.viewModelOf().state.engine
    val result = suspendCoroutine<String> {
        engine.setExitCallback {
            engine.setExitCallback(null)
            engine.setErrorCallback(null)
            engine.stopRecognition()
            // Empty engine output counts as a failure and resumes with a fixed message.
            if (fragment.viewModelOf().state.engine.lastParams.isEmpty()) {
                it.resumeWithValue("音频文件识别失败，请您稍后再试")
            } else {
                val parsed = try {
                    Json(builderAction = JsonConfigurer).decodeFromString<BaiduAsrEngine.Result>(engine.lastParams)
                } catch (e: Exception) {
                    // A parse failure resumes with the failure message and returns before
                    // onRecognized is called.
                    it.resumeWithValue("音频文件识别失败，请您稍后再试")
                    return@setExitCallback
                }
                Logger.debug("AgentClassFragment", "asr best: ${parsed.best}")
                fragment.viewModelOf().onRecognized(parsed.best)
                // A successful recognition resumes with an empty string.
                it.resumeWithValue("")
            }
        }
        engine.setErrorCallback {
            engine.setExitCallback(null)
            engine.setErrorCallback(null)
            engine.stopRecognition()
            it.resumeWithValue("音频文件识别异常，请您重新录音")
        }
        // Recognition starts only after both callbacks are registered.
        engine.startRecognition(fragment.viewModelOf().state.audioFile.path)
    }
    result.showToast()
}
