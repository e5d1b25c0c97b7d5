/*
 * Records microphone audio to a raw PCM cache file and checks each take by resampling it and
 * running speech recognition on it. It then uploads the take as WAV to start a voice-clone task
 * and polls that task until it finishes. A single step value drives the flow: 0 while recording, 1
 * once a take has passed the duration and text-match checks, 2 while committing, 3 while polling
 * and 4 on success. refreshButton maps recording and step onto the buttons. The recording flag is
 * shared between the UI thread, which clears it to stop, and the IO loop that reads audio.
 */
package com.solnelor.aldania.ui.home.voiceclone

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.asr.baidu.BaiduASRResult
import com.solnelor.aldania.asr.baidu.BaiduEngine
import com.solnelor.aldania.common.ext.filterChinese
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentVoiceCloneRecordBinding
import com.solnelor.aldania.media.PCMHelper
import com.solnelor.aldania.media.PCMPlayer
import com.solnelor.aldania.media.jssrc.SSRC
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.network.API
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class VoiceCloneRecordFragment : BaseFragment<FragmentVoiceCloneRecordBinding>(R.layout.fragment_voice_clone_record) {

    // 录音与录音回放相关内容
    private var recording = false
    /**
     * Raw 16-bit mono PCM at 44100 Hz written by startRecord. If it exists when the view is set
     * up, it is taken as an earlier take that passed.
     */
    private val record: File by lazy { File(requireContext().cacheDir, "record.pcm") }
    /**
     * WAV built from record just before upload; its bytes are what gets sent.
     */
    private val upload: File by lazy { File(requireContext().cacheDir, "upload.wav") }
    /**
     * Resampled copy of record handed to the ASR engine by file path.
     */
    private val baidu: File by lazy { File(requireContext().cacheDir, "baidu.pcm") }
    private var playing = false
    private val player: PCMPlayer by lazy { PCMPlayer() }

    // 录音朗读的流程
    private var step = 0
    // 合理的朗读时长范围（秒）
    private var minDuration = 27
    /**
     * Both bounds are whole seconds compared against elapsed milliseconds divided by 1000 with
     * integer division. So a 44999 ms take counts as 44 and passes, and a 26999 ms take counts as
     * 26 and fails.
     */
    private var maxDuration = 44

    // ASR 相关内容
    private val asr: BaiduEngine by lazy { BaiduEngine(requireContext()) }
    /**
     * For example, 80 of 100 distinct script characters found in the speech gives 0.8, which
     * passes.
     */
    private var matchPercentage = 0.8f // 设置匹配是否完成的阈值

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * A tap while playing does nothing; playing is cleared only by the onFinish callback set in
     * onResume. The whole PCM file is read into memory and passed in one write.
     */
    fun onClickPlay() = lifecycleScope.launch {
        if (!playing) {
            playing = true
            player.write(record.source().buffer().use { it.readByteArray() })
        }
    }

    /**
     * startRecord only launches a coroutine, so recording is also set here so that a second tap
     * reaches stopRecord. That call clears the flag the IO loop polls.
     */
    fun onClickRecord() {
        if (recording) {
            stopRecord()
            recording = false
            "停止录音".toast()
        } else {
            startRecord()
            recording = true
            record.deleteOnExit()
            "开始录音".toast()
        }
    }

    fun onClickCommit() {
        // Step 2 disables play and commit while the upload runs.
        step = 2
        refreshButton()
        requestPostCreateVoiceCloneTask()
    }

    @SuppressLint("MissingPermission")
    private fun startRecord() = lifecycleScope.launch(Dispatchers.IO) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            "权限不足，请允许相关权限后重试".toast()
            return@launch
        }
        // 1.获取 PCM 录音最小缓冲区大小，以便后续创建 audioRecord 对象时，设定合理的缓冲区大小。
        val bufferSize: Int = AudioRecord.getMinBufferSize(
            44100,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

        // 2.创建录音器
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, // 设定录音来源为麦克风
            44100, // 录音的采样率
            AudioFormat.CHANNEL_IN_MONO, // 录制通道，单声道
            AudioFormat.ENCODING_PCM_16BIT, // 录制编码格式
            bufferSize // 录制缓冲区大小
        )

        // 3. 创建存储录制音频数据的数组，其长度为录音器的缓冲区大小
        val audioData = ByteArray(bufferSize)

        // 4. 开始录制
        audioRecord.startRecording()
        // Set again in the coroutine because the loop below depends on it; step 0 disables play
        // and commit for a new take.
        recording = true
        step = 0
        withContext(Dispatchers.Main) {
            refreshButton()
        }
        record.deleteOnExit()
        // 5. 录制数据
        val beginTime = System.currentTimeMillis()
        record.outputStream().use { os ->
            while (recording) {
                // A negative count is an error code and ends the loop; only positive counts are
                // written, so the file holds only captured samples.
                when (val count = audioRecord.read(audioData, 0, bufferSize)) {
                    // 本次未读到数据，继续读取
                    0 -> {}

                    in Int.MIN_VALUE..-1 -> {
                        recording = false
                    }

                    else -> {
                        os.write(audioData, 0, count)
                    }
                }
            }
            // 6. 停止录制、释放资源
            audioRecord.stop()
            // Stop and release happen inside use, after the loop ends and before the output stream
            // closes.
            audioRecord.release()
        }
        val endTime = System.currentTimeMillis()

        // 录制完成，开始检查正确性
        checkRecordASR(endTime - beginTime)
    }

    /**
     * Converts record into baidu with 44100 and 16000 passed as rates, then starts recognition on
     * baidu. The duration check runs before the text comparison. Only a take that passes both sets
     * step 1; every failure leaves step unchanged.
     */
    private suspend fun checkRecordASR(duration: Long) = lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            SSRC(
                FileInputStream(record), FileOutputStream(baidu), 44100, 16000, 2, 2, 1, Int.MAX_VALUE, 0.0, 0, true
            )
        }
        asr.start(baidu.path)
        asr.onExit {
            // The handler replaces itself with an empty one, so it acts on a single exit event.
            asr.onExit {}
            asr.stop(true)
            // An empty result ends the check silently, without any message.
            if (asr.result.isEmpty()) return@onExit
            lifecycleScope.launch {
                val result = Gson().fromJson(asr.result, BaiduASRResult::class.java)
                Log.d("VoiceClone", "asr best: ${result.best}")
                // 在对比文稿之前，先对时间进行检查（duration 为毫秒）
                if (duration / 1000 < minDuration) {
                    withContext(Dispatchers.Main) {
                        "您读的太快了，请重新录制".toast()
                    }
                } else if (duration / 1000 > maxDuration) {
                    withContext(Dispatchers.Main) {
                        "您读的太慢了，请重新录制".toast()
                    }
                } else {
                    // The recognized best text is scored against the script currently shown on
                    // screen.
                    val ratio = compareSpeechAndContent(result.best, mBinding.tvReadContent.text.toString())
                    Log.d("VoiceClone", "ratio: $ratio")
                    // 如果识别结果和文稿匹配度达到阈值，则进入下一步
                    if (ratio.toFloat() >= matchPercentage) {
                        step = 1
                        withContext(Dispatchers.Main) {
                            refreshButton()
                        }
                    }
                }
            }
        }
    }

    // 对比语音识别结果和文稿内容的相似度
    private fun compareSpeechAndContent(speech: String, content: String): Double {
        // 转为哈希集合
        val speechSet = speech.filterChinese().toSet()
        val contentSet = content.filterChinese().toSet()

        // 文稿内容中不同中文字的数量
        val totalContent = contentSet.count()

        Log.d("VoiceClone", "Speech chars: $speechSet")
        Log.d("VoiceClone", "Content chars: $contentSet")

        // 防止除零
        if (totalContent == 0) {
            return 0.0
        }

        var countMatch = 0.0
        // 循环统计数量
        for (c in contentSet) {
            if (speechSet.contains(c)) {
                countMatch += 1.0
            }
        }
        // 返回百分比
        return countMatch / totalContent
    }

    private fun stopRecord() {
        recording = false
        refreshButton()
    }

    /**
     * Each stage runs only if the one before succeeded: readable PCM, WAV conversion, readable
     * WAV, upload with the user id, then task creation. Any missing file or status other than "ok"
     * falls through to the reset to step 1 at the end.
     */
    private fun requestPostCreateVoiceCloneTask() = lifecycleScope.launch {
        var voiceCloneTaskUpdated = false
        record.let {
            if (it.exists() && it.isFile && it.canRead()) {
                PCMHelper.toWav(record.path, upload.path, 44100, 1, 16)
                upload.let {
                    if (it.exists() && it.isFile && it.canRead()) {
                        // The entire WAV is read into memory for the upload.
                        val bytes = it.readBytes()
                        val status = UploadModel.requestUploadVoiceSample(bytes, AccountModel.user.id)
                        if (status.status == "ok") {
                            API.voice.createVoiceCloneTask().let {
                                if (it != null && it.status == "ok") {
                                    step = 3
                                    withContext(Dispatchers.Main) {
                                        refreshButton()
                                    }
                                    // Polling starts only after step is 3, because the loop exits
                                    // whenever step differs from 3.
                                    requestGetVoiceCloneTaskStatus()
                                    voiceCloneTaskUpdated = true
                                }
                            }
                        }
                    }
                }
            }
        }
        // 如果失败了，则回到录音文稿状态
        if (!voiceCloneTaskUpdated) {
            step = 1
            refreshButton()
        }
    }

    /**
     * Polls once a second while step is 3. Task status 3 moves to step 4 and status 4 moves back
     * to step 1. Any other status, or a response that is not "ok", keeps polling. The loop notices
     * the step change at the top of its next pass.
     */
    private fun requestGetVoiceCloneTaskStatus() = lifecycleScope.launch {
        // 循环获取
        while (true) {
            // 如果此时不在等待模式，则退出
            if (step != 3) return@launch
            // 获取状态
            API.voice.getVoiceCloneTaskStatus().let {
                if (it.status != "ok") {
                    Log.d("VoiceClone", "请求失败，返回【${it.msg}】，将稍后重试")
                } else {
                    Log.d("VoiceClone", "请求成功【${it.msg}】任务状态【${it.data.status}】")
                    if (it.data.status == 3) {
                        // 成功，进入成功模式
                        step = 4
                        withContext(Dispatchers.Main) {
                            refreshButton()
                        }
                    } else if (it.data.status == 4) {
                        // 失败，回到录音文稿模式
                        step = 1
                        withContext(Dispatchers.Main) {
                            refreshButton()
                        }
                    }
                }
            }
            // 稍后重试，间隔1秒
            delay(1000L)
        }
    }

    private fun refreshButton() {
        // The record button is enabled only while the microphone permission is granted.
        mBinding.btnRecord.isEnabled = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (recording) {
            mBinding.btnRecord.setImageResource(R.drawable.svg_voice_clone_record_stop)
        } else {
            mBinding.btnRecord.setImageResource(R.drawable.svg_voice_clone_record_record)
        }
        // Play and commit are available only at step 1, so they stay off while recording,
        // committing, polling and after success.
        if (step == 1) {
            // 合法性检测阶段完成，以允许试听
            mBinding.btnPlay.isEnabled = true
            mBinding.btnCommit.isEnabled = true
        } else {
            mBinding.btnPlay.isEnabled = false
            mBinding.btnCommit.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        refreshButton()
        // The player is initialized on every resume, and its finish callback lets onClickPlay
        // start again.
        lifecycleScope.launch {
            player.init()
            player.onFinish { playing = false }
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released on pause and its callback cleared, so a finish event after pause
        // does not touch playing.
        lifecycleScope.launch {
            player.release()
            player.onFinish {}
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initTipsDialog()
        // A record file left from earlier marks the flow as step 1; the buttons reflect this when
        // onResume calls refreshButton.
        if (record.exists()) {
            step = 1
        }
    }

    private fun initTipsDialog() {
        requireContext().let {
            val dialog = VoiceCloneRecordTipsDialog(it).apply {
                onCreate {
                    this.dismiss()
                }
            }
            // The tips dialog is destroyed on dismiss, so each call builds a new one.
            XPopup.Builder(it)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(dialog)
                .show()
        }
    }
}
