package com.solnelor.aldania

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.baidu.speech.EventManagerFactory
import com.google.gson.Gson
import com.solnelor.aldania.asr.baidu.BaiduASRResult
import com.solnelor.aldania.media.jssrc.SSRC
import com.solnelor.aldania.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import app.model.ByteArrayDataSource
import voice.VoiceSelectViewModel
import kotlinx.serialization.json.Json
import speech.BaiduAsrEngine
import repository.ProfileRepository
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class VoiceTest : AppTest() {

    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /** Prints what crashed off the main thread during the test. */
    @org.junit.After
    fun report() = crashes.forEach { it.printStackTrace() }

    private val phone = "13900080011"

    @Before
    fun account() {
        signIn(phone)
        // the voice host's key is fetched once per process; this back end is new
        network.ApiClient.apiKey = ""
        network.ApiClient.groupId = ""
        // a crash off the main thread is printed; the crash reporter the app installs would end the test process
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // the microphone: a 220 Hz voice at 44.1 kHz, 16-bit mono, delivered in real time
        var t = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size * 1000L / 88200)
                for (i in 0 until size / 2) {
                    val v = (8000 * sin(2 * PI * 220 * t++ / 44100)).toInt()
                    data[offset + 2 * i] = v.toByte(); data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                return size / 2 * 2
            }
        })
    }

    @After
    fun quiet() {
        ShadowAudioRecord.clearSource()
    }

    /**
     * From the voice screen: 克隆, the tips, a 21 s reading of the script that speech recognition
     * confirms, then commit: the WAV reaches the voice host, the clone is made and finished on the
     * back end, and the new voice is the agent's.
     */
    @Test
    fun clonesOwnVoiceFromAReading() {
        // a paid account (an unpaid install has one free clone, which earlier runs may have used)
        server.state.users[phone]!!.vip = mutableMapOf("s_time" to 0L, "e_time" to Long.MAX_VALUE / 2, "state" to 1)
        kotlinx.coroutines.runBlocking { ProfileRepository.requestGetProfile() }
        val activity = openRecorder()
        val script = find<TextView>(activity, R.id.hint_text).text.toString()
        assertTrue(script.length > 50)
        EventManagerFactory.recognizedText = script
        record(activity, 21_000)
        assertTrue(find<View>(activity, R.id.third_button).isEnabled)
        find<View>(activity, R.id.third_button).performClick() // commit
        settle(5000)
        val user = server.state.users[phone]!!
        val voice = user.voices.single()["voice_id"] as String // finished on the back end
        assertTrue(user.voiceTasks.isEmpty())
        assertEquals(voice, ProfileRepository.profile.voiceId)
        // the sample the voice host keeps: the reading as a 44.1 kHz mono 16-bit WAV
        val wav = server.state.voiceFiles[server.state.clones[voice]]!!
        val header = ByteBuffer.wrap(wav, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(wav, 0, 4)); assertEquals("WAVE", String(wav, 8, 4)); assertEquals("data", String(wav, 36, 4))
        assertEquals(1, header.getShort(22).toInt())
        assertEquals(44100, header.getInt(24))
        assertEquals(16, header.getShort(34).toInt())
        assertEquals(wav.size - 44, header.getInt(40))
        assertTrue(wav.size - 44 >= 20 * 88200)
    }

    /**
     * The reading is refused when it is too short, and when recognition hears other words than the
     * script; commit stays off either way.
     */
    @Test
    fun refusesAShortOrWrongReading() {
        val activity = openRecorder()
        EventManagerFactory.recognizedText = find<TextView>(activity, R.id.hint_text).text.toString()
        record(activity, 1_000)
        assertEquals("您读的太快了，请重新录制", ShadowToast.getTextOfLatestToast())
        assertTrue(!find<View>(activity, R.id.third_button).isEnabled)

        EventManagerFactory.recognizedText = "今天天气很好"
        record(activity, 21_000)
        assertEquals(files.FilePaths.resolve(ProfileRepository.profile.uid, "record.pcm").length().toString(), "内容读错或噪音较大，请您重新录音", ShadowToast.getTextOfLatestToast())
        assertTrue(!find<View>(activity, R.id.third_button).isEnabled)
    }

    /** A final recognition result carries fractional confidences; both result models read it. */
    @Test
    fun readsARecognitionResultWithFractionalConfidences() {
        val params = """{"result_type":"final_result","best_result":"今天的天气怎么样。","origin_result":{"err_no":0,"result":{"word":["今天的天气怎么样。"],"confident":[0.2536112666130066]}},"error":0}"""
        assertEquals(listOf(0.2536112666130066), Gson().fromJson(params, BaiduASRResult::class.java).origin.result.confidents)
        val json = Json { isLenient = true; ignoreUnknownKeys = true }
        assertEquals(listOf(0.2536112666130066), json.decodeFromString<BaiduAsrEngine.Result>(params).origin.result.confidents)
    }

    /** Recognition reads 16 kHz: a 44.1 kHz recording is resampled, keeping its length and pitch. */
    @Test
    fun resamplesTheRecordingTo16kHz() {
        val pcm = ByteBuffer.allocate(44100 * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until 44100) pcm.putShort((8000 * sin(2 * PI * 1000 * i / 44100)).toInt().toShort())
        val out = ByteArrayOutputStream()
        SSRC(ByteArrayInputStream(pcm.array()), out, 44100, 16000, 2, 2, 1, Int.MAX_VALUE, 0.0, 0, false)
        val samples = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        assertEquals(16000.0, samples.remaining().toDouble(), 50.0)
        // 1 kHz for a second: about 2000 sign changes
        var crossings = 0
        for (i in 1 until samples.remaining()) if ((samples[i - 1] < 0) != (samples[i] < 0)) crossings++
        assertEquals(2000.0, crossings.toDouble(), 20.0)
    }

    /**
     * On the voice list, tapping a preset plays its preview: the voice host speaks the greeting in
     * that voice and the player starts on the audio it returned. A preview whose audio can't be
     * played doesn't block the next tap.
     */
    @Test
    fun playsAPresetVoicesPreview() {
        signIn("13900080051")
        val activity = start()
        activity.navigationState.navigate("/voice/select")
        settle(2000)
        frame(activity, 2)
        val player = shadowOf(VoiceSelectViewModel.mediaPlayer)
        val preset = VoiceSelectViewModel.visibleTemplates.firstOrNull() ?: throw AssertionError("no presets: ${texts(activity)}")
        // generating stays on until the preview has played through (or the request failed)
        fun tapAndWait() {
            click(activity, preset.name)
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end && VoiceSelectViewModel.generating) settle(100)
        }
        // audio the player can't read ends that preview, and the next tap plays
        ShadowMediaPlayer.setMediaInfoProvider { null }
        tapAndWait()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        tapAndWait()
        assertEquals(preset.voiceId, VoiceSelectViewModel.selectedTemplateId)
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast() + ", crashes: $crashes", ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.state)
        assertEquals(DataSource.toDataSource(ByteArrayDataSource(ByteArray(0))), player.dataSource)
    }

    // ---- helpers ----

    /** Main tabs, the agent's edit page, 声音编辑, 克隆, past the tips to the recorder. */
    private fun openRecorder(): MainActivity {
        val activity = start()
        activity.navigationState.navigate("/voice/select")
        settle(2000)
        click(activity, "克隆")
        settle()
        find<View>(activity, R.id.confirm_button).performClick() // the tips read
        settle(2000)
        return activity
    }

    /** Taps record, reads for [millis], taps again and lets recognition check the reading. */
    private fun record(activity: Activity, millis: Long) {
        find<View>(activity, R.id.second_button).performClick()
        settle(millis)
        val before = ShadowToast.shownToastCount()
        find<View>(activity, R.id.second_button).performClick()
        // resampling and recognition take a moment
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && ShadowToast.shownToastCount() == before && !find<View>(activity, R.id.third_button).isEnabled) settle(200)
    }
}
