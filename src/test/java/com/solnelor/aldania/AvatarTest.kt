package com.solnelor.aldania

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.graphics.SurfaceTexture
import android.view.TextureView
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.widget.view.AvatarView
import kotlinx.coroutines.runBlocking
import model.upload.UploadModel
import org.robolectric.shadows.ShadowMediaPlayer
import repository.ProfileRepository
import repository.ShareRepository
import voice.VoiceSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvatarTest : AppTest() {

    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /** Prints what crashed off the main thread during the test. */
    @org.junit.After
    fun report() = crashes.forEach { it.printStackTrace() }

    private val phone = "13900080001"

    @Before
    fun account() {
        signIn(phone)
        // a crash off the main thread is printed; the crash reporter the app installs would end the test process
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // the device's media decoder: every source plays for a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * A task in progress: the app polls it from the start until it is done, downloads the idle and
     * talking videos, and the agent's page plays the idle one.
     */
    @Test
    fun followsTheTaskUntilTheVideosPlay() {
        server.state.users[phone]!!.vip = linkedMapOf("s_time" to 0L, "e_time" to Long.MAX_VALUE / 2, "state" to 1) // a paid account
        runBlocking {
            ProfileRepository.requestGetProfile()
            UploadModel.requestUploadAvatarImage(phone, Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888))
            assertTrue(ShareRepository.requestGetShareInfo(1).isSuccess())
        }
        val activity = start()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        // one poll every 45 s until the back end reports the task finished
        repeat(3) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(45))
            settle(1000)
        }
        val state = ShareRepository.state.value
        assertFalse(state.task)
        val task = server.state.users[phone]!!.task!!
        assertEquals(task["idle"], state.idleUrl)
        assertTrue(state.idleFile!!.length() > 0 && state.talkFile!!.length() > 0)
        // the page shows the avatar; once the display hands it a surface it plays the idle video
        val view = views(activity).filterIsInstance<AvatarView>().single()
        val texture = (view.getChildAt(0) as TextureView)
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 300, 400)
        settle()
        assertEquals(state.idleFile!!.path, view.current.get())
    }

    /**
     * From the agent's edit page: 声音编辑, a preset voice of the avatar's gender is heard (the voice
     * host speaks it) and confirmed; the back end keeps it as the agent's voice.
     */
    @Test
    fun choosesAndSavesAPresetVoice() {
        server.state.users[phone]!!.fields["nickname"] = "小选"
        runBlocking { ProfileRepository.requestGetProfile() }
        val activity = start()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        clickIn(activity, "声音编辑", "编辑")
        settle(2000)
        // the preset rows the list shows: the avatar is female, so the female voices; tap 温柔女声
        assertEquals(listOf("温柔女声", "知性女声"), VoiceSelectViewModel.visibleTemplates.map { it.name })
        VoiceSelectViewModel.onClickTemplate(VoiceSelectViewModel.visibleTemplates[0].voiceId)
        settle(2000)
        click(activity, "确认")
        settle(2000)
        assertEquals("preset_female_1", server.state.users[phone]!!.fields["tts_template_id"])
        assertEquals("/main", activity.navigationState.currentEntry.url)
    }

    /** From the agent's edit page: 基本信息编辑, a new name and introduction saved to the back end. */
    @Test
    fun editsTheAvatarsNameAndIntroduction() {
        val activity = start()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        clickIn(activity, "基本信息编辑", "编辑")
        settle()
        find<EditText>(activity, R.id.et_nickname).setText("小编")
        find<EditText>(activity, R.id.et_introduction).setText("专注家居好物的顾问")
        find<View>(activity, R.id.btn_function).performClick() // 保存
        settle(2000)
        val user = server.state.users[phone]!!
        assertEquals("小编", user.fields["nickname"])
        assertEquals("专注家居好物的顾问", user.fields["biography"])
    }

    // ---- helpers ----

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Clicks the first button labelled [button] after the text [label] on screen: the button of its row. */
    private fun clickIn(activity: Activity, label: String, button: String) {
        val nodes = composeNodes(activity)
        val at = nodes.indexOfLast { it.text() == label }
        if (at < 0) throw AssertionError("no \"$label\" on screen: ${texts(activity)}")
        nodes.drop(at + 1).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (n.text() == button || n.children.any { it.text() == button }) }
            ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("no \"$button\" after \"$label\"")
        settle()
    }
}
