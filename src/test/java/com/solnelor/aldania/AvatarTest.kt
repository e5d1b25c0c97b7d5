package com.solnelor.aldania

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.network.ServiceLocator
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import android.graphics.ImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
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
import repository.AvatarRepository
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
@Config(shadows = [AvatarTest.FileImageDecoder::class])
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
            assertTrue(AvatarRepository.requestGetShareInfo(1).isSuccess())
        }
        val activity = start()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        // one poll every 45 s until the back end reports the task finished
        repeat(3) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(45))
            settle(1000)
        }
        val state = AvatarRepository.state.value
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

    /**
     * From the agent's edit page: 基本信息编辑 shows a made agent's name and introduction, new ones are
     * saved to the back end (and its prompt) while the agent keeps its voice, face photo and video, the
     * app's profile has the new name, and the form goes back to the edit page.
     */
    @Test
    fun editsTheAvatarsNameAndIntroduction() {
        makeAgent(phone)
        val user = server.state.users[phone]!!
        user.fields += mapOf("nickname" to "小选", "biography" to "家居顾问", "tts_template_id" to "preset_female_1")
        val agent = listOf("tts_template_id", "avatar_url", "video_url").map { user.fields[it] }
        assertFalse("$agent", "" in agent)
        val activity = start()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        clickIn(activity, "基本信息编辑", "编辑")
        settle()
        assertEquals("小选", find<EditText>(activity, R.id.et_nickname).text.toString())
        assertEquals("家居顾问", find<EditText>(activity, R.id.et_introduction).text.toString())
        find<EditText>(activity, R.id.et_nickname).setText("小编")
        find<EditText>(activity, R.id.et_introduction).setText("专注家居好物的顾问")
        find<View>(activity, R.id.btn_function).performClick() // 保存
        settle(2000)
        assertEquals("小编", user.fields["nickname"])
        assertEquals("专注家居好物的顾问", user.fields["biography"])
        assertEquals(agent, listOf("tts_template_id", "avatar_url", "video_url").map { user.fields[it] })
        assertTrue(user.prompt, "名字叫小编" in user.prompt)
        assertEquals("小编", ProfileRepository.profile.nickname)
        shown(activity, "基本信息编辑")
    }

    /**
     * From the agent tab, an activated account with no avatar yet: 形象 - 女, the create button, a
     * template, the photo picked from the album after consent, a voice, a name: the back end has the
     * photo, the voice and the creation task, and the agent tab follows the task.
     */
    @Test
    fun createsTheAvatarFromTheAgentTab() {
        val phone = "13900080002"
        signIn(phone)
        runBlocking {
            server.addInvitationCode("C$phone")
            ServiceLocator.instance.getAccountApi().activate("C$phone")
            server.setRole(phone, "kol")
            ProfileRepository.requestGetProfile()
        }
        val activity = start()
        tab(activity, 2) // 智能体
        click(activity, "形象 - 女")
        clickIn(activity, "形象 - 男") // the create button under the gender row
        settle(2000)
        frame(activity)
        assertEquals(listOf("商务女", "知性女"), AvatarRepository.cachedItems.map { it.comment })
        click(activity, "商务女")
        click(activity, "下一步")
        // the photo: consent, 从相册选择, the album hands back a JPEG
        frame(activity) // the photo area shows once laid out (an empty pick reads as failed)
        click(activity, "请重新选择照片")
        tap(activity, R.id.text_message, 500)
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "face.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFE0B090.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(activity, R.id.MEDIA_PICK_SECOND_DIVIDER, 500)
        val gallery = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no album opened: ${texts(activity)}")
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val end = System.currentTimeMillis() + 10_000
        while ("上传成功" !in texts(activity) && System.currentTimeMillis() < end) frame(activity)
        assertTrue(texts(activity).toString(), "上传成功" in texts(activity))
        click(activity, "下一步")
        settle(2000)
        // the voice of the avatar's gender, then the name the new avatar asks for
        frame(activity)
        click(activity, "温柔女声")
        click(activity, "确认")
        type(activity, 0, "小美")
        click(activity, "确认")
        settle(2000)
        val user = server.state.users[phone]!!
        assertTrue(user.face.isNotEmpty())
        assertEquals("小美", user.fields["nickname"])
        assertEquals("preset_female_1", user.fields["tts_template_id"])
        assertEquals("形象-商务女", user.task!!["name"])
        assertEquals("/main", activity.navigationState.currentEntry.url)
        assertTrue(AvatarRepository.state.value.task)
    }

    // ---- helpers ----

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Clicks the first button labelled [button] (any, when null) after the text [label] on screen: the button of its row. */
    private fun clickIn(activity: Activity, label: String, button: String? = null) {
        val nodes = composeNodes(activity)
        val at = nodes.indexOfLast { it.text() == label }
        if (at < 0) throw AssertionError("no \"$label\" on screen: ${texts(activity)}")
        nodes.drop(at + 1).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (button == null || n.text() == button || n.children.any { it.text() == button }) }
            ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("no \"$button\" after \"$label\"")
        settle()
    }

    /**
     * Android (SDK 31+) opens a picked file for ImageDecoder by its descriptor; the host's graphics
     * decode streams but have no descriptor decoder. This one reads the same file as a stream.
     */
    @Implements(ImageDecoder::class, isInAndroidSdk = false)
    class FileImageDecoder : ShadowImageDecoder() {
        companion object {
            @JvmStatic
            @Implementation(minSdk = 31)
            fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
                ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(16 * 1024), src)
        }
    }
}
