/*
 * Records microphone audio to a per-user PCM file, checks that the user read the displayed hint
 * text, and submits the take for voice cloning. startRecord runs a read loop for as long as
 * recordingState is true, and stopRecording ends that loop by setting it false. checkRecord then
 * waits for that job to finish, checks the duration, and resamples the audio. It runs recognition
 * on the result and scores the recognized text against hintText. requestClone wraps the same raw
 * recording as WAV and runs the create, upload, clone and finish requests in that order.
 */
package app.voice

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.uri.normalizeText
import app.coroutines.resumeSafely
import app.uri.showToast
import app.util.WavConverter
import aldania.network.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import speech.BaiduAsrEngine
import repository.ProfileRepository
import model.upload.VoiceModel
import logging.Logger
import files.FilePaths
import com.solnelor.aldania.media.jssrc.SSRC
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

class HomeVoiceRecordViewModel : ViewModel() {
    /**
     * The engine is built on first access, which is the first checkRecord that gets past the
     * duration and resampling checks.
     */
    private val clientLazy: Lazy<BaiduAsrEngine> = lazy { createClient() }

    private var recorder: MediaRecorder? = null
    /**
     * Whole seconds from integer division, so a 19999 ms take counts as 19 and is rejected as too
     * short.
     */
    private var duration: Long = 0
    /** The running take; the check waits for it to end, so it reads the take's duration and whole file. */
    private var recordJob: Job? = null
    /**
     * Bounds in seconds, both inclusive: a take of 20 to 60 seconds passes.
     */
    private var minDuration: Int = 20; private var maxDuration: Int = 60
    /**
     * Minimum share of the hint's distinct characters that must be recognized, for example 80 of
     * 100.
     */
    private var similarityThreshold: Float = 0.8f

    /**
     * Raw mono 16-bit PCM at 44100 Hz, written by startRecord and read by both checkRecord and
     * requestClone.
     */
    val recordFile: File = FilePaths.resolve(ProfileRepository.profile.uid, "record.pcm")
    /**
     * 16000 Hz copy of recordFile, which is the input passed to recognition.
     */
    val pcmFile: File = FilePaths.resolve(ProfileRepository.profile.uid, "baidu.pcm")
    private val wavFile: File = FilePaths.resolve(ProfileRepository.profile.uid, "record.wav")

    private fun createClient(): BaiduAsrEngine { return BaiduAsrEngine() }
    private val client: BaiduAsrEngine get() = clientLazy.value

    /**
     * null makes startRecord show the permission toast, true means a take is running, and false
     * allows a new take to start.
     */
    val recordingState = MutableLiveData<Boolean?>(null)
    val processingState = MutableLiveData<Boolean?>(null)
    val matchedState = MutableLiveData(false)

    val hintText = MutableLiveData("")

    /**
     * Must run on the main thread because it sets LiveData values directly, and setting
     * recordingState to false is what ends startRecord's read loop.
     */
    fun stopRecording() {
        recorder?.stop()
        recorder?.release()
        recorder = null
        recordingState.value = false
        processingState.value = false
    }

    suspend fun checkRecord(): String = withContext(Dispatchers.Default) {
        // Joining makes sure duration has been set and the output stream closed before they are
        // read.
        recordJob?.join()
        if (duration < minDuration) return@withContext "您读的太快了，请重新录制"
        if (duration > maxDuration) return@withContext "您读的太慢了，请重新录制"

        // Convert the raw recording into the file handed to speech recognition
        runCatching {
            // Resampling from 44100 Hz to 16000 Hz; a failure here returns an error message,
            // because onFailure is inline and allows the return.
            pcmFile.outputStream().use { output ->
                recordFile.inputStream().use { input ->
                    SSRC(input, output, 44100, 16000, 2, 2, 1, Int.MAX_VALUE, 0.0, 0, false)
                }
            }
        }.onFailure { e ->
            Logger.error("HomeVoiceRecordFragment", "voice process failed", e)
            return@withContext "音频文件预处理失败，请您重新录音"
        }

        // 20000 ms limit; on timeout the suspension is cancelled, null comes back, and the timeout
        // message is returned.
        return@withContext withTimeoutOrNull(20 * 1000) {
            suspendCancellableCoroutine<String> { cont ->
                client.exitCallback = exit@{
                    client.exitCallback = null
                    client.errorCallback = null
                    client.stopRecognition()
                    // Empty output means nothing was recognized.
                    if (client.lastParams.isEmpty()) {
                        cont.resumeSafely("音频文件识别失败，请您稍后再试")
                        return@exit
                    }

                    // Lenient parsing that ignores unknown keys, so extra fields in the engine
                    // output do not fail decoding.
                    val json = Json { isLenient = true; ignoreUnknownKeys = true }
                    val best = runCatching { json.decodeFromString<BaiduAsrEngine.Result>(client.lastParams) }
                        .getOrElse { cont.resumeSafely("音频文件识别失败，请您稍后再试"); return@exit }
                    Logger.info("HomeVoiceRecordFragment", "asr best: ${best.best}")

                    // A null hint becomes empty text, which scores 0.0 and therefore always fails
                    // the threshold.
                    val ratio = calculateSimilarity(best.best, hintText.value ?: "")
                    Logger.info("HomeVoiceRecordFragment", "ratio: $ratio")

                    // Uses postValue because the callback may run off the main thread; an empty
                    // string tells the caller the check passed.
                    if (ratio >= similarityThreshold) {
                        processingState.postValue(false)
                        matchedState.postValue(true)
                        cont.resumeSafely("")
                    } else {
                        cont.resumeSafely("内容读错或噪音较大，请您重新录音")
                    }
                }

                client.errorCallback = {
                    client.exitCallback = null
                    client.errorCallback = null
                    client.stopRecognition()
                    cont.resumeSafely("音频文件识别异常，请您重新录音")
                }

                // Recognition starts only after both callbacks are registered, so no exit or error
                // event is missed.
                client.startRecognition(pcmFile.path)
            }
        } ?: "音频文件识别超时，请您重新录音"
    }

    // Share of distinct characters of the content that also occur in the recognized speech
    private fun calculateSimilarity(speech: String, content: String): Double {
        // Converting to sets ignores repeats and order: content "abca" gives {a,b,c}, speech "ab"
        // matches 2, and the ratio is 2/3, about 0.67.
        val speechText = normalizeText(speech).toSet()
        val contentText = normalizeText(content).toSet()
        val total = contentText.size.toDouble()
        var matchCount = 0.0

        Logger.info("HomeVoiceRecordFragment", "Speech chars: $speechText")
        Logger.info("HomeVoiceRecordFragment", "Content chars: $contentText")

        // Avoids dividing by zero when the content has no characters left after normalizing.
        if (total == 0.0) return 0.0

        for (char in contentText) {
            if (speechText.contains(char)) {
                matchCount += 1
            }
        }
        return matchCount / total
    }

    fun resetHint() {
        // The range 0..2 includes both ends, and 0 falls through to the else text.
        hintText.value = when ((0..2).random()) {
            1 -> "您好，我是您的 AI 智能体，能够代表您传达思考和提供服务。我不仅可以回答您的问题，还能帮助您深入理解我们的产品和服务。无论何时何地，您都可以通过我与您的客户建立联系，提供即时的咨询和支持。所以，无论您有任何疑问或是帮助，请毫不犹豫地告诉我哦～"
            2 -> "嗨，好久不见！你最近过得怎么样呢？我这边其实挺忙的，一直在深入研究我们的行业动态和优化我们的产品。最近，我有一些关于行业趋势和产品发展的新思考，非常想跟你分享，看看你有什么看法。另外，我们还上线了一些新的产品和活动，我觉得你可能会感兴趣。"
            else -> "探索喵呜，这是专门为您服务的 AI 智能体！它能给您打造专属的数字形象和个性化知识库，让您轻轻松松塑造出独特的个人商业品牌。不管是搞营销引流拉客户，还是售前的引导、售中的咨询以及售后的服务，喵呜都能马上给您支持，帮您节省时间和精力，助力您的商业成功！"
        }
    }

    suspend fun requestClone(): ApiResult<Unit> {
        // Without a readable raw recording there is nothing to convert.
        if (!recordFile.exists() || !recordFile.isFile || !recordFile.canRead()) return ApiResult("error", "读取录音文件失败，请重新录音", Unit)
        // A leftover WAV from an earlier attempt must be removed before a new one is written.
        if (wavFile.exists() && !wavFile.delete()) return ApiResult("error", "处理录音文件失败，请重试", Unit)

        // The header values match startRecord's capture format: 44100 Hz, one channel, 16 bits.
        WavConverter.pcmToWav(recordFile.path, wavFile.path, 44100, 1, 16)

        // Keeps trying between 1 and 999 so it fits the three-digit suffix.
        if (VoiceModel.trying < 1) return ApiResult("error", "获取声音Id失败，请重试", Unit)
        if (VoiceModel.trying > 999) return ApiResult("error", "当前已克隆声音已经达到上限", Unit)

        // Profile id 42 with trying 7 gives hash "meu000042" and voiceId "meu000042007".
        val hash = String.format(Locale.ROOT, "%s%06d", "meu", ProfileRepository.profile.id)
        val voiceId = String.format(Locale.ROOT, "%s%03d", hash, VoiceModel.trying)

        val resultCreate = VoiceModel.requestCreate()
        if (resultCreate.isError) { return ApiResult("error", resultCreate.message, Unit) }

        val resultUpload = VoiceModel.requestUpload("$voiceId.wav", Uri.fromFile(wavFile), wavFile.length())
        if (resultUpload.isError) { return ApiResult("error", resultUpload.message, Unit) }

        val resultClone = VoiceModel.requestClone(resultUpload.data, voiceId)
        // The counter goes up once clone is requested, whatever the result, so the next attempt
        // gets a new suffix.
        VoiceModel.trying = VoiceModel.trying + 1
        if (resultClone.isError) { return ApiResult("error", resultClone.message, Unit) }

        // The finish response alone decides the returned status, and the template refresh result
        // is ignored.
        val resultFinish = VoiceModel.requestFinish(resultCreate.data.taskId, voiceId)

        VoiceModel.requestGetTemplates(true)

        return ApiResult(resultFinish.status, resultFinish.message, Unit)
    }

    suspend fun startRecord(): Unit = withContext(Dispatchers.Default) {
        // Stores this call's job so checkRecord can join it.
        recordJob = coroutineContext[Job]
        when (recordingState.value) {
            true -> withContext(Dispatchers.Main) { "正在录音".showToast() }
            false -> {
                // Removes the previous take so the new recording starts from an empty file.
                if (recordFile.exists() && !recordFile.delete()) {
                    withContext(Dispatchers.Main) { "删除文件失败，请允许应用访问音乐文件夹".showToast() }
                    return@withContext
                }

                if (!recordFile.exists() && recordFile.createNewFile() && recordFile.canWrite()) {
                    // Uses the smallest buffer the platform accepts for this format as both the
                    // read size and the array size.
                    val bufferSize = AudioRecord.getMinBufferSize(
                        44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
                    )
                    val audioRecord = AudioRecord(
                        MediaRecorder.AudioSource.MIC, 44100,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
                    )
                    val buffer = ByteArray(bufferSize)
                    // The state is set to true before the loop starts; otherwise the loop
                    // condition would fail immediately.
                    audioRecord.startRecording(); withContext(Dispatchers.Main) { recordingState.value = true }

                    val startTime = System.currentTimeMillis()
                    val output = FileOutputStream(recordFile)
                    runCatching {
                        output.use {
                            while (recordingState.value == true) {
                                val read = audioRecord.read(buffer, 0, bufferSize)
                                // Negative values are AudioRecord error codes, which end the loop
                                // by posting false.
                                when { read > 0 -> it.write(buffer, 0, read); read == 0 -> continue; else -> recordingState.postValue(false) }
                            }
                        }
                    }.onFailure { it.printStackTrace(); recordFile.delete() }
                    audioRecord.stop()
                    audioRecord.release()

                    val endTime = System.currentTimeMillis()
                    duration = (endTime - startTime) / 1000
                } else {
                    withContext(Dispatchers.Main) { "文件已存在，请允许应用访问音乐文件夹".showToast() }
                }
            }
            else -> withContext(Dispatchers.Main) { "权限不足，请允许相关权限后重试".showToast() }
        }
    }
}
