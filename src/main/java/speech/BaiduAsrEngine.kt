/*
 * Recognizes speech from an audio file through the Baidu speech SDK's "asr" event manager.
 * recognize installs exit and error callbacks, then startRecognition sends an asr.start command
 * whose JSON names the file. The SDK reports back through onEvent, which routes each event name to
 * a handler. Partial events store their raw JSON in lastParams, and the exit handler decodes the
 * latest one into Result and resumes the coroutine with best_result. The callbacks and lastParams
 * are per-instance state, so a second recognize call on the same instance replaces the first
 * call's callbacks.
 */
package speech

import android.content.Context
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import logging.Logger
import org.koin.mp.KoinPlatformTools
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BaiduAsrEngine: EventListener {

    companion object {

        /**
         * Resolves the Android Context from the global Koin container, so a Context must be
         * registered there before the manager is first used. Registering the engine makes its
         * onEvent receive every event this manager emits.
         */
        private fun createEventManager(engine: BaiduAsrEngine): EventManager {

            // Application context from the global Koin container
            val context = KoinPlatformTools.defaultContext().get().get<Context>()
            val manager = EventManagerFactory.create(context, "asr")
            manager.registerListener(engine)

            return manager
        }

    }

    /**
     * Built on first access, which is the first startRecognition or stopRecognition call.
     */
    private val eventManager by lazy { createEventManager(this) }

    /**
     * Holds the raw JSON of the latest asr.partial event. recognize resets it to empty, and an
     * empty value at exit counts as a failed recognition.
     */
    var lastParams: String = ""

    private var finishCallback: (() -> Unit)? = null
    var exitCallback: (() -> Unit)? = null
    var errorCallback: (() -> Unit)? = null

    override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {

        // A null name becomes empty and matches no branch, so the event is dropped. Null data
        // becomes an empty array.
        val realName = name ?: ""
        val realParams = params ?: ""
        val realData = data ?: "".toByteArray()

        when ( realName ) {
            "asr.ready" -> {
                onReady(realName, realParams, realData, offset, length)
            }
            "asr.begin" -> {
                onBegin(realName, realParams, realData, offset, length)
            }
            "asr.end" -> {
                onBegin(realName, realParams, realData, offset, length)
            }

            "asr.finish" -> {
                onFinish(realName, realParams, realData, offset, length)
            }

            "asr.long-speech.finish" -> {
                onLongSpeechFinish(realName, realParams, realData, offset, length)
            }

            "asr.partial" -> {
                onPartial(realName, realParams, realData, offset, length)
            }

            "asr.exit" -> {
                onExit(realName, realParams, realData, offset, length)
            }

            "asr.error" -> {
                onError(realName, realParams, realData, offset, length)
            }
        }

    }

    fun startRecognition(url: String) {

        val baiduParams = buildJsonObject {
            put("appid", "YOUR_APP_ID")
            put("key", "YOUR_API_KEY")
            put("secret", "YOUR_SECRET_KEY")
            put("vad", "touch")
            put("accept-audio-volume", false)
            // infile carries the given path as the audio source.
            put("infile", url)
        }

        // The JSON object is sent in its string form.
        eventManager.send("asr.start", "$baiduParams", null, 0, 0)

    }

    /**
     * Recognizes a 16 kHz PCM [file] and returns the best text; a failed recognition throws with
     * the message to show.
     */
    suspend fun recognize(file: File): String = suspendCancellableCoroutine { cont ->
        exitCallback = {
            exitCallback = null
            errorCallback = null
            stopRecognition()
            if (lastParams.isEmpty()) {
                // No partial event arrived after the reset, so the run fails. isActive skips the
                // resume if the coroutine was already cancelled or resumed.
                if (cont.isActive) cont.resumeWithException(IllegalStateException("音频文件识别失败，请您稍后再试"))
            } else {
                val json = Json { isLenient = true; ignoreUnknownKeys = true }
                // Unknown keys are ignored and missing fields keep their defaults, so JSON without
                // best_result yields an empty string.
                val best = json.decodeFromString<Result>(lastParams).best
                if (cont.isActive) cont.resume(best)
            }
        }
        // Both callbacks clear themselves before stopping, so any later exit or error event for
        // this run finds nothing to invoke and cannot resume a second time.
        errorCallback = {
            exitCallback = null
            errorCallback = null
            stopRecognition()
            if (cont.isActive) cont.resumeWithException(IllegalStateException("音频文件识别异常，请您重新录音"))
        }
        // Reset so that a value left from an earlier run is not taken as this run's result. The
        // callbacks are installed before the start so that no early event is missed.
        lastParams = ""
        startRecognition(file.path)
    }

    private fun onBegin(name: String, params: String, data: ByteArray, offset: Int, length: Int) {}

    private fun onPartial(name: String, params: String, data: ByteArray, offset: Int, length: Int) {

        // Every partial event overwrites this, whether it carries nlu, partial or final results,
        // so the exit handler sees only the last one.
        lastParams = params

        val template = buildString {

            appendLine("name: $name")

            if ( params.isEmpty() )
                // buildString is inline, so this return leaves onPartial itself, and nothing is
                // logged for empty params.
                return

            if ( params.contains("\"nlu_result\"") ) {

                append("nlu: ")

                if ( length > 0 && data.isNotEmpty() )
                    // For nlu results the text is in data, decoded as UTF-8 from offset for length
                    // bytes.
                    append(String(data, offset, length))

                appendLine()

            } else if ( params.contains("\"partial_result\"") ) {
                appendLine("partial: $params")
            } else if ( params.contains("\"final_result\"") ) {
                appendLine("partial: $params")
            } else {
                // Other params are logged with the data size in brackets.
                appendLine("params: [${data.size}]$params")
            }

        }

        Logger.log("BaiduASR", template)

    }

    private fun onReady(name: String, params: String, data: ByteArray, offset: Int, length: Int) {

        val template = buildString {

            appendLine("BaiduASR.onReady")
            appendLine("name: $name")

            if ( params.isNotEmpty() )
                appendLine("params: $params")

            appendLine("size: ${data.size}")

        }

        Logger.log("BaiduASR", template)

    }

    private fun onFinish(name: String, params: String, data: ByteArray, offset: Int, length: Int) {
        finishCallback?.invoke()
    }

    private fun onExit(name: String, params: String, data: ByteArray, offset: Int, length: Int) {
        exitCallback?.invoke()
    }

    private fun onLongSpeechFinish(name: String, params: String, data: ByteArray, offset: Int, length: Int) {

    }

    private fun onError(name: String, params: String, data: ByteArray, offset: Int, length: Int) {
        val template = buildString {

            appendLine("BaiduASR.onError")
            appendLine("name: $name")

            if ( params.isNotEmpty() )
                appendLine("params: $params")

            appendLine("size: ${data.size}")

        }

        Logger.log("BaiduASR", template)
        // Logs first, then runs errorCallback, which recognize uses to fail the pending call.
        errorCallback?.invoke()
    }

    fun stopRecognition() {
        eventManager.send("asr.stop", null, null, 0, 0)
    }

    /**
     * Models the JSON of an asr.partial event. Every field has a default, so JSON with only some
     * of the fields still decodes.
     */
    @Serializable
    data class Result(

        @SerialName("result_type")
        var type: String = "",

        @SerialName("results_recognition")
        var recognition: List<String> = listOf(),

        @SerialName("best_result")
        var best: String = "",

        @SerialName("origin_result")
        var origin: Origin = Origin(),

        var error: Int = -1

    )
    {

        /**
         * Its result field resolves to the nested Result class below, not the outer one, because
         * inside this body the nested name shadows the enclosing class.
         */
        @Serializable
        data class Origin(

            @SerialName("err_no")
            var errorCode: Int = -1,
            var result: Result = Result(),

            @SerialName("corpus_no")
            var corpusNo: Long = -1L,
            var sn: String = "",

            @SerialName("product_id")
            var productId: Int = -1,

            @SerialName("product_line")
            var productLine: String = "",

            @SerialName("result_type")
            var resultType: String = ""

        )

        /**
         * Holds the word list and the matching confident values from origin_result.
         */
        @Serializable
        data class Result(
            @SerialName("word")
            var words: List<String> = listOf(),

            @SerialName("confident")
            var confidents: List<Double> = listOf()
        )

    }

}
