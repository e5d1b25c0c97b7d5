/*
 * Turns text into speech through one engine, chosen per instance by Type, and plays the result.
 * Every type reports the current item through onStart and onStop. For ALIYUN_SDK and AZURE_SDK,
 * start queues text in ttsWaitPlayQueue and speechSynthesisWithContent synthesizes the head; the
 * engine's end-of-playback listener removes that head and starts the next. For AZURE_API, start
 * posts a batch job, the returned id travels through ttsWaitDownloadQueue and channel to a polling
 * coroutine, and the finished zip is downloaded, unzipped and played by WavPlayerManager. The
 * isSynthesizer flag lets only one synthesis run at a time.
 */
package com.solnelor.aldania.tts

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback.TtsEvent
import com.alibaba.idst.nui.NativeNui
import com.google.gson.Gson
import com.solnelor.aldania.bean.CheckTTSResponse
import com.solnelor.aldania.bean.CreateTTSMsg
import com.solnelor.aldania.bean.CreateTTSResponse
import com.solnelor.aldania.bean.MsgText
import com.solnelor.aldania.bean.Properties
import com.solnelor.aldania.bean.SynthesisConfig
import com.solnelor.aldania.common.app
import com.solnelor.aldania.media.AudioPlayer
import com.solnelor.aldania.media.AudioPlayerCallback
import com.solnelor.aldania.media.WavPlayerManager
import com.solnelor.aldania.model.AvatarModel
import com.microsoft.cognitiveservices.speech.Connection
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

/**
 * The engine-specific setup runs in init, so constructing a handler already opens connections or
 * launches engine initialization.
 */
class TTSHandler(type: Type) {
    companion object {

        private const val TAG = "TTSHandler"

        /**
         * The shared handler is always an ALIYUN_SDK one and is built on first access, which
         * starts native engine setup on scope.
         */
        val instance: TTSHandler by lazy {
            TTSHandler(type = Type.ALIYUN_SDK)
        }

    }

    /**
     * Assigned at the end of initAliyunTTSEngine; until then startTts is skipped through the safe
     * call.
     */
    private var aliyunTTS: NativeNui? = null

    /**
     * Text of the item being synthesized or played, passed to onStart and onStop; resetTTS clears
     * it.
     */
    private var currTTSContent: String? = null
    private var speechSynthesizer: SpeechSynthesizer?=null
    private var speechConnection: Connection? = null
    internal var wavPlayerManager: WavPlayerManager? = null

    /**
     * 当前待播的合成内容
     */
    internal val ttsWaitPlayQueue = mutableListOf<String>()

    /**
     * 当前待下载的合成音频（调用api方式）
     */
    internal val ttsWaitDownloadQueue = mutableListOf<String>()
    private var initialized = false
    /**
     * True while an engine is busy with an item; speechSynthesisWithContent returns early while it
     * is set, which serializes items. Engine callbacks, stop and resetTTS clear it.
     */
    private var isSynthesizer = false

    internal val context: Context = app.applicationContext

    private var currSynthesizerLength = 0
    /**
     * SupervisorJob keeps one failing coroutine, such as a single request, from cancelling the
     * others, including the long-running polling loop.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Created without a capacity, so it is a rendezvous channel: channel.send in sendPostRequest
     * suspends until the polling loop receives the id.
     */
    internal val channel = Channel<String>()
    /**
     * The listeners in this class post these to the main looper when they fire off the main
     * thread; stop() calls onStop directly on the caller's thread.
     */
    var onStart: ((String) -> Unit)? = null
    var onStop: ((String) -> Unit)? = null
    /**
     * Guards changes to both queues made from coroutines in the AZURE_API path.
     */
    internal val mutex = Mutex()

    /**
     * Used only for the zip download; the create and status calls use HttpURLConnection.
     */
    internal val httpClient = OkHttpClient()

    /**
     * Batch-synthesis endpoint: POST creates a job, and GET on "$ttsURL/<id>" reads its status.
     */
    private val ttsURL: String =
        "https://eastus.customvoice.api.speech.microsoft.com/api/texttospeech/3.1-preview1/batchsynthesis"
    /**
     * Sent as the Ocp-Apim-Subscription-Key header and used to build SpeechConfig.
     */
    private val speechKey = "YOUR_SPEECH_KEY"
    private val speechRegion = "eastus"
    /**
     * Voice used by AZURE_SDK when AvatarModel.speaker is blank.
     */
    private val defaultSpeakerName = "zh-CN-XiaoxiaoNeural"

    //阿里云TTS
    private val mAudioTrack: AudioPlayer = AudioPlayer(object : AudioPlayerCallback {
        // The player may call back on a worker thread, so onStart is posted to the main looper to
        // run on the main thread.
        override fun playStart() {
            Log.i(TAG,"start play")
            if (!isMainThread()){
                Handler(Looper.getMainLooper()).post {
                    currTTSContent?.let { onStart?.invoke(it) }
                }
            }else{
                currTTSContent?.let { onStart?.invoke(it) }
            }
        }
        // Reports the stop, then removes the finished head and synthesizes the next text; with [A,
        // B], A finishing leaves [B] and B starts, provided isSynthesizer has already been
        // cleared.
        override fun playOver() {
            Log.i(TAG,"play over")
            if (!isMainThread()){
                Handler(Looper.getMainLooper()).post {
                    currTTSContent?.let { onStop?.invoke(it) }
                }
            }else{
                currTTSContent?.let { onStop?.invoke(it) }
            }

            // The size check covers a queue that stop() has already emptied.
            if (ttsWaitPlayQueue.size > 0)
                ttsWaitPlayQueue.removeAt(0)
            if (ttsWaitPlayQueue.size > 0) {
                val playPath: String = ttsWaitPlayQueue[0]
                speechSynthesisWithContent(playPath)
            }
        }
    })
    /**
     * Fixed at construction; every when in this class branches on it.
     */
    private val type: Type

    init {
        this.type = type
        when(type) {
            Type.AZURE_SDK->initSpeechEngine()
            Type.AZURE_API->{
                pollingCheckTTSSynthesis()
                initWavPlayer()
            }
            Type.ALIYUN_SDK->initAliyunTTSEngine()
            Type.MEU->TODO()
        }
    }

    /**
     * Clears per-item state and repeats the init setup for the same type, so values read only at
     * setup, such as AvatarModel.speaker, take effect again.
     */
    fun reloadTTSEngine() {
        resetTTS()
        when(type) {
            Type.AZURE_SDK->initSpeechEngine()
            Type.AZURE_API->{
                pollingCheckTTSSynthesis()
                initWavPlayer()
            }
            Type.ALIYUN_SDK->initAliyunTTSEngine()
            Type.MEU->TODO()
        }
    }

    /**
     * Empty text is ignored; index matters only for AZURE_API, where 0 begins a fresh sequence.
     */
    fun start(content: String, index: Int = 0) {
        Log.d("TTS", "content = ${content}")
        if (content.isEmpty()) return

        when(type){
            Type.AZURE_SDK->{
                // Queued first so that SynthesisCompleted can later remove it as the head; it
                // starts at once only if nothing is being synthesized.
                ttsWaitPlayQueue.add(content)

                if (!isSynthesizer) {
                    speechSynthesisWithContent(content)
                }
            }
            Type.AZURE_API->{
                // Index 0 discards pending audio folders, pending job ids and any id a sender is
                // waiting to hand over, then stops playback, so the new text replaces the old.
                if (index == 0) {
                    ttsWaitPlayQueue.clear()
                    ttsWaitDownloadQueue.clear()
                    // tryReceive never suspends, so this drains without blocking the caller.
                    while (channel.tryReceive().isSuccess) { }
                    wavPlayerManager?.stopAudio()
                }

                // Requests RIFF (WAV) output at 24 kHz, 16-bit, mono PCM.
                val properties_ =
                    Properties(outputFormat = "riff-24khz-16bit-mono-pcm")
                var config = SynthesisConfig()
                val content_ = Array(1) {
                    MsgText(text = content)
                }
                val createTTSMsg = CreateTTSMsg(
                    displayName = "Meu-tts",
                    description = "meu tts",
                    synthesisConfig = config,
                    textType = "PlainText",
                    inputs = content_,
                    properties = properties_,
                )
                var ceateMsg = Gson().toJson(createTTSMsg)
                // The POST runs on the IO scope so start returns at once; a created job's id feeds
                // the polling loop.
                scope.launch {
                    sendPostRequest(ttsURL, ceateMsg)
                }
            }
            Type.ALIYUN_SDK->{
                ttsWaitPlayQueue.add(content)

                // Synthesis begins only when this text is the sole queued item; e.g. start("a") on
                // an empty queue plays at once, while start("b") during "a" makes the size 2 and
                // waits for playOver.
                if (!isSynthesizer && ttsWaitPlayQueue.size == 1) {
                    speechSynthesisWithContent(content)
                }
            }
            Type.MEU->TODO()
        }
    }

    /**
     * Acts only for ALIYUN_SDK: it halts the player, reports the stop, drops pending texts and
     * clears the flag so the next start can synthesize; other types do nothing.
     */
    fun stop(){
        when (type){
            Type.ALIYUN_SDK->{
                mAudioTrack.stop()
                currTTSContent?.let { onStop?.invoke(it) }
                ttsWaitPlayQueue.clear()
                isSynthesizer = false
            }
            Type.MEU->TODO()
            else -> {}
        }
    }

    /**
     * The Azure synthesizer is not closed here; initSpeechEngine closes the previous one before
     * creating a new one.
     */
    private fun resetTTS(){
        currSynthesizerLength = 0
        currTTSContent = null
        isSynthesizer = false
        if (type == Type.ALIYUN_SDK) {
            aliyunTTS?.release()
            aliyunTTS = null
        }
    }

    /**
     * Runs on the IO scope because copying assets and native initialization block; the function
     * returns the launched Job.
     */
    private fun initAliyunTTSEngine() = scope.launch{
        // 16000 matches the engine's sample_rate parameter set below, so the PCM plays at the
        // right speed.
        mAudioTrack.setSampleRate(16000)
        aliyunTTS?.release()
        val nui = NativeNui(Constants.ModeType.MODE_TTS)
        val ret = CommonUtils.copyAssetsData(context)
        // The model files must be copied before the model path can be used; on failure aliyunTTS
        // stays unset and later starts synthesize nothing.
        if (!ret) {
            Log.e(TAG, "copy assets failed")
            return@launch
        } else {
            Log.i(TAG, "copy assets data done")
        }
        val authInfo = AliyunEngine.generateTicket(CommonUtils.getModelPath(context))
        // Routes the native callbacks to onAliyunTTSEvent, onAliyunTTSData and onAliyunTTSVolume.
        val wrapper = AliyunEngine.Wrapper().also {
            it.event = ::onAliyunTTSEvent
            it.data = ::onAliyunTTSData
            it.volume = ::onAliyunTTSVolume
        }
        val intReturn = nui.tts_initialize(
            wrapper,
            authInfo,
            Constants.LogLevel.LOG_LEVEL_ERROR,
            false
        )

        if (intReturn != 0) {
            Log.e(TAG, "create failed")
        } else {
            Log.i(TAG, "NuiTtsSdk init success")
        }
        // The voice comes from AvatarModel.speaker, with "zhishuo" when it is blank.
        nui.setparamTts("font_name", AvatarModel.speaker.ifBlank { "zhishuo" })
        nui.setparamTts("sample_rate", "16000")
        nui.setparamTts("enable_subtitle", "1")
        if (intReturn == 0) {
            initialized = true
        } else {
            Log.e(TAG, "init failed")
        }
        nui.setparamTts("tts_version", "0")
        // Assigned last, so speechSynthesisWithContent sees the engine only after all parameters
        // are set.
        aliyunTTS = nui
    }

    private fun initSpeechEngine(){
        val speechConfig = SpeechConfig.fromSubscription(speechKey, speechRegion)
        speechConfig.setSpeechSynthesisVoiceName(AvatarModel.speaker.ifBlank { defaultSpeakerName })

        // Create a speech synthesizer using the device's default speaker output
        val audioConfig = AudioConfig.fromDefaultSpeakerOutput()

        // Closing the old connection and synthesizer first keeps a reload from leaving the
        // previous ones open.
        speechConnection?.close()
        speechSynthesizer?.close()
        speechSynthesizer = SpeechSynthesizer(speechConfig, audioConfig)
        val connection = Connection.fromSpeechSynthesizer(speechSynthesizer)
        speechConnection = connection
        // Open the connection ahead of the first synthesis
        connection.openConnection(true)
        speechSynthesizer!!.Synthesizing.addEventListener { o, speechSynthesisEventArgs ->
            isSynthesizer = true
        }
        speechSynthesizer!!.SynthesisStarted.addEventListener { o, speechSynthesisEventArgs ->
            isSynthesizer = true

            if (!isMainThread()){
                Handler(Looper.getMainLooper()).post {
                    currTTSContent?.let { onStart?.invoke(it) }
                }
            }else{
                currTTSContent?.let { onStart?.invoke(it) }
            }

        }
        // The flag is cleared before advancing, because speechSynthesisWithContent returns early
        // while it is set.
        speechSynthesizer!!.SynthesisCompleted.addEventListener { o, speechSynthesisEventArgs ->
            isSynthesizer = false

            if (!isMainThread()){
                Handler(Looper.getMainLooper()).post {
                    currTTSContent?.let { onStop?.invoke(it) }
                }
            }else{
                currTTSContent?.let { onStop?.invoke(it) }
            }

            // Assumes the finished text is the head; with [A, B], A completing leaves [B] and B is
            // spoken next.
            ttsWaitPlayQueue.removeAt(0)
            if (ttsWaitPlayQueue.size > 0) {
                val playPath: String = ttsWaitPlayQueue[0]
                speechSynthesisWithContent(playPath)
            }

        }
        // Cancellation drops every pending text, so nothing starts again until the next start
        // call; onStop is not raised here.
        speechSynthesizer!!.SynthesisCanceled.addEventListener { o, speechSynthesisEventArgs ->
            isSynthesizer = false
            ttsWaitPlayQueue.clear()
        }
    }

    /**
     * Compares loopers; threads without a looper get null and count as not main.
     */
    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * Does nothing while another item is busy; records the text for the start and stop callbacks,
     * and logs index only. AZURE_API has no branch because that mode plays downloaded files
     * through startPlayTTS.
     */
    private fun speechSynthesisWithContent(content: String, index: Int = 0) {
        if (isSynthesizer) return

        Log.d("TTS", "speechSynthesisWithContent: $index")
        currTTSContent = content
        currSynthesizerLength = content.length

        when(type){
            Type.AZURE_SDK->speechSynthesizer!!.SpeakTextAsync(content)
            Type.ALIYUN_SDK->aliyunTTS?.startTts("1", "", content)
            Type.MEU->TODO()
            else -> {}
        }

    }
    /**
     * One long-lived consumer takes ids in order and polls each every 200 ms until it leaves
     * ttsWaitDownloadQueue; that happens after its download, or when start with index 0 clears the
     * queue. A later job waits until the earlier one is done.
     */
    private fun pollingCheckTTSSynthesis() {
        scope.launch {
            for (synthesisId in channel) {
                while (mutex.withLock { ttsWaitDownloadQueue.contains(synthesisId) }) {
                    checkTTSStatusWithSynthesisId(synthesisId, null)
                    delay(200)
                }
            }
        }
    }
    private fun getTTSWithSynthesisId(synthesisId: String) {
        scope.launch{
            checkTTSStatusWithSynthesisId(synthesisId, null)
        }

    }
    /**
     * Extracts each entry under outputDirectory, creating parent folders as needed, and returns
     * false on any IOException, even after a partial extraction.
     */
    internal fun unzipFile(zipFile: File, outputDirectory: File): Boolean {
        try {
            ZipInputStream(FileInputStream(zipFile)).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    val file = File(outputDirectory, entry.name)
                    if (entry.isDirectory) {
                        // 如果是目录，则创建目录
                        if (!file.isDirectory && !file.mkdirs()) {
                            throw IOException("Failed to create directory $file")
                        }
                    } else {
                        // 如果是文件，则解压到文件夹中
                        val parentDir = file.parentFile
                        parentDir?.mkdirs()

                        // ZipInputStream reads only up to the end of the current entry, so copyTo
                        // writes just this file.
                        file.sink().buffer().outputStream().use { zipIn.copyTo(it) }
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Names both outputs after the current time in milliseconds; with 1234 the archive is
     * 1234.zip, it unzips into folder 1234, and startPlayTTS later plays 1234/0001.wav.
     */
    private suspend fun downloadTTSFile(url: String) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .build()
            try {
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    val downloadUrl = (System.currentTimeMillis()).toString()
                    val fileName = "${downloadUrl}.zip"
                    val file =
                        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

                    val responseBody = response.body!!
                    file.sink().buffer().use { sink ->
                        sink.writeAll(responseBody.source())
                    }
                    Log.d("downloadTTSFile", "finished: ${file.path}")
                    val unzip = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        downloadUrl
                    )

                    val unzipRes = unzipFile(file, unzip)
                    // Only an extracted folder is queued; playback starts here if the player is
                    // idle, otherwise the completion listener reaches it.
                    if (unzipRes) {
                        mutex.withLock {
                            ttsWaitPlayQueue.add(unzip.path)
                        }
                        if (!wavPlayerManager!!.isPlaying()) {
                            startPlayTTS()
                        }
                    }

                    Log.d("downloadTTSFile", "unzip: ${unzip}")
                    //这里下载已经在IO线程中实现，所以无需再开启线程
                }
            } catch (e: IOException) {
                // Handle exceptions here (e.g., network error or file I/O error)
                println("An error occurred while downloading or writing the file: ${e.message}")
            }
        }

    }
    /**
     * An empty or missing outputs.result means the job is not finished; the id stays queued and
     * the polling loop asks again. Non-200 replies and exceptions also leave the id in place.
     */
    private suspend fun checkTTSStatusWithSynthesisId(
        synthesisId: String,
        getParams: String?
    ) {
        withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                // 设置GET请求URL
                val getUrl = "$ttsURL/$synthesisId"
                val url = URL(getUrl)

                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"

                // 设置请求头
                connection.setRequestProperty("Content-Type", "application/json")
                //需要从配置文件中读取
                connection.setRequestProperty("Ocp-Apim-Subscription-Key", speechKey)

                val responseCode = connection.responseCode
                Log.d("sendGetRequest", "Response Code: $responseCode")

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader =
                        InputStreamReader(connection.inputStream, Charsets.UTF_8)
                    reader.use {
                        val responseJson =
                            Gson().fromJson(it.readText(), CheckTTSResponse::class.java)
                        Log.d("sendGetRequest", responseJson.toString())
                        if (responseJson.outputs?.result?.isNotEmpty() == true) {
                            downloadTTSFile(responseJson.outputs!!.result!!)
                            mutex.withLock {
                                // Removed only after downloadTTSFile returns, which ends the
                                // polling loop for this id.
                                ttsWaitDownloadQueue.remove(synthesisId)
                                Log.d("TTS", "ttsWaitDownloadQueue = ${ttsWaitDownloadQueue}")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Handle exceptions here (e.g., network error or request failure)
                println("Error sending sendGetRequest: ${e.message}")
            } finally {
                connection?.disconnect()
            }
        }
    }

    /**
     * Expects 201 Created. The id is added to ttsWaitDownloadQueue before it is sent on the
     * channel, so the polling loop's contains check passes as soon as it receives the id; other
     * codes only log.
     */
    private suspend fun sendPostRequest(url: String, postData: String) {
        withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(url)
                Log.d("TTS", "postData: $postData")
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true

                // 设置请求头
                connection.setRequestProperty("Content-Type", "application/json")
                //需要从配置文件中读取
                connection.setRequestProperty("Ocp-Apim-Subscription-Key", speechKey)
                // 发送POST请求体数据
                val outputStream = connection.outputStream
                OutputStreamWriter(outputStream).use { outputStreamWriter ->
                    if (!TextUtils.isEmpty(postData)) {
                        outputStreamWriter.write(postData)
                    }
                    outputStreamWriter.flush()
                }
                val responseCode = connection.responseCode
                Log.d("TTS", "Response Code: $responseCode")

                if (responseCode == HttpURLConnection.HTTP_CREATED) {
                    val reader =
                        InputStreamReader(connection.inputStream, Charsets.UTF_8)
                    reader.use {
                        val responseJson =
                            Gson().fromJson(it.readText(), CreateTTSResponse::class.java)
                        if (responseJson.id.length > 0) {
                            mutex.withLock {
                                ttsWaitDownloadQueue.add(responseJson.id)
                            }
                            channel.send(responseJson.id)
                        }

                        Log.d("TTS", responseJson.toString())
                    }

                }
            } catch (e: Exception) {
                // Handle exceptions here (e.g., network error or request failure)
                println("Error sending POST request: ${e.message}")
            } finally {
                connection?.disconnect()
            }
        }

    }
    /**
     * On each completion the finished head is removed under the lock and startPlayTTS plays the
     * new head; e.g. [f1, f2] becomes [f2] and f2/0001.wav plays, while [f1] becomes empty and
     * nothing plays.
     */
    private fun initWavPlayer(){

        wavPlayerManager = WavPlayerManager(context)
        wavPlayerManager!!.setOnCompletionListener {
            scope.launch {
                val hasNext = mutex.withLock {
                    if (ttsWaitPlayQueue.size > 0) {
                        ttsWaitPlayQueue.removeAt(0)
                        true
                    } else {
                        false
                    }
                }
                if (hasNext) startPlayTTS()
            }
        }
    }

    private fun playWavFile(filePath: String) {
        val file = File(filePath)
        val audioData = ByteArray(file.length().toInt())

        try {
            val inputStream = FileInputStream(file)
            inputStream.read(audioData)
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        val audioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC,
            44100,  // 采样率
            AudioFormat.CHANNEL_OUT_MONO,   // 单声道
            AudioFormat.ENCODING_PCM_16BIT, // 16位 PCM
            AudioTrack.getMinBufferSize(
                44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
            ),
            AudioTrack.MODE_STREAM
        )
        audioTrack.play()
        audioTrack.write(audioData, 0, audioData.size)
        audioTrack.stop()
        audioTrack.release()
    }

    /**
     * Plays the head folder's 0001.wav without removing it; the completion listener removes it.
     */
    internal fun startPlayTTS() {
        if (ttsWaitPlayQueue.size > 0) {
            val playPath: String = ttsWaitPlayQueue[0]
            playWithPath(playPath + "/0001.wav")
        }
    }

    /**
     * Plays nothing when the path is empty or the file does not exist.
     */
    private fun playWithPath(path: String) {
        Log.d("TTS", "path = ${path}")
        if (path.isNotEmpty() && isFileExists(path)) {
            val audioUri = Uri.parse("file://$path")
            wavPlayerManager?.prepareAndPlayAudio(audioUri)
        }
    }
    private fun isFileExists(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }


    /**
     * Maps the native task lifecycle onto mAudioTrack and isSynthesizer; END and ERROR both pass
     * isFinishSend(true) to the player and clear the flag so the next text can be synthesized.
     */
    internal fun onAliyunTTSEvent(event: TtsEvent?, taskId: String, returnCode: Int) {
        Log.i("AliyunTTS", "event=$event\ntaskId=$taskId\nreturnCode=$returnCode")
        when (event) {
            TtsEvent.TTS_EVENT_START -> {
                Log.i(TAG,"start play")
                isSynthesizer = true
                mAudioTrack.play()
            }
            TtsEvent.TTS_EVENT_END -> {
                Log.i(TAG,"play end")
                mAudioTrack.isFinishSend(true)
                isSynthesizer = false
            }
            TtsEvent.TTS_EVENT_PAUSE -> {
                mAudioTrack.pause()
                Log.i(TAG,"play pause")
                isSynthesizer = false
            }
            TtsEvent.TTS_EVENT_RESUME -> {
                mAudioTrack.play()
            }
            TtsEvent.TTS_EVENT_ERROR -> {
                mAudioTrack.isFinishSend(true)
                Log.e(TAG,"TTS_EVENT_ERROR error_code:" + returnCode + " errmsg:" + aliyunTTS?.getparamTts("error_msg"))
                isSynthesizer = false
            }
            else -> {}
        }
    }

    /**
     * Skips empty chunks and hands each non-empty PCM chunk to the player through setAudioData.
     */
    internal fun onAliyunTTSData(text: String, length: Int, data: ByteArray) {
        Log.i("AliyunTTS", "text=$text\nlength=$length\ndata=$data")
        if (data.isNotEmpty()) {
            mAudioTrack.setAudioData(data)
        }
    }

    /**
     * The volume value is only logged.
     */
    internal fun onAliyunTTSVolume(volume: Int) {
        Log.i("AliyunTTS", "volume=$volume")
    }
}
