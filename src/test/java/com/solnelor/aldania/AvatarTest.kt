package com.solnelor.aldania

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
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
import android.os.Looper
import android.view.TextureView
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.widget.view.AvatarView
import kotlinx.coroutines.runBlocking
import model.upload.UploadModel
import org.robolectric.shadows.ShadowMediaPlayer
import repository.ProfileRepository
import repository.ShareRepository
import voice.VoiceSelectViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AvatarTest : AppTest() {

    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Closes the screens as leaving the app does, so nothing of this test is left pending. */
    @org.junit.After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        crashes.forEach { it.printStackTrace() }
    }

    private val phone = "13900080001"

    @Before
    fun account() {
        signIn(phone)
        // a crash off the main thread fails the test (the app's crash reporter would end the process)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // the device's media decoder: every source plays for a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * From the agent's edit page: 形象编辑, the female avatar, a female template, a face photo from
     * the gallery after the consent notice, a voice heard and confirmed: the back end has the photo,
     * the voice and a task for the chosen template, and the app is back on the main tabs.
     */
    @Test
    fun createsTheAvatarFromGenderToVoice() {
        val activity = startMain()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        clickIn(activity, "形象编辑", "编辑")
        click(activity, "形象 - 女")
        // the picture of the chosen gender leads on to the templates
        activity.navigationState.navigate("/avatar/template")
        settle(3000)
        val shown = texts(activity)
        if ("知性女" !in shown) throw AssertionError("$shown ${screenshot(activity, "templates")} ${ShareRepository.cachedItems.size} ${ShareRepository.loading.value} " +
            runBlocking { ShareRepository.requestGetItems() }.let { "${ShareRepository.holder.value} ${it.status} ${it.message} ${it.data}" })
        assertFalse("$shown", "商务男" in shown)
        click(activity, "知性女")
        click(activity, "下一步")
        assertTrue("${texts(activity)}", "点击上传照片" in texts(activity))

        click(activity, "点击上传照片")
        find<TextView>(activity, R.id.text_message).performClick() // consent
        settle()
        find<View>(activity, R.id.MEDIA_PICK_SECOND_DIVIDER).performClick() // from the gallery
        settle()
        pickImage(activity, facePhoto(activity))
        settle(3000)
        assertTrue("${texts(activity)}", "上传成功" in texts(activity))
        click(activity, "下一步")
        settle(3000)

        assertTrue("${texts(activity)}", "预设声音" in texts(activity))
        val user = server.state.users[phone]!!
        assertTrue(user.face.isNotEmpty())
        click(activity, "知性女声")
        settle(2000)
        click(activity, "确认")
        // a new avatar is named first
        type(activity, 0, "小知")
        click(activity, "确认") // the dialog's
        settle(3000)
        assertEquals("小知", user.fields["nickname"])
        assertEquals("preset_female_2", user.fields["tts_template_id"])
        assertEquals("形象-知性女", user.task!!["name"])
        assertEquals("/main", activity.navigationState.currentEntry.url)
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
        val activity = startMain()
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
        val activity = startMain()
        activity.navigationState.navigate("/avatar/edit")
        settle()
        clickIn(activity, "声音编辑", "编辑")
        settle(2000)
        val shown = texts(activity)
        assertTrue("$shown", "温柔女声" in shown)
        assertFalse("$shown", "沉稳男声" in shown) // the avatar is female
        click(activity, "温柔女声")
        settle(2000)
        assertTrue(shadowOf(VoiceSelectViewModel.mediaPlayer).state == ShadowMediaPlayer.State.STARTED)
        click(activity, "确认")
        settle(2000)
        assertEquals("preset_female_1", server.state.users[phone]!!.fields["tts_template_id"])
        assertEquals("/main", activity.navigationState.currentEntry.url)
    }

    /** From the agent's edit page: 基本信息编辑, a new name and introduction saved to the back end. */
    @Test
    fun editsTheAvatarsNameAndIntroduction() {
        val activity = startMain()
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

    private fun views(activity: Activity): List<View> = buildList {
        fun walk(v: View) { add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        windows(activity).forEach(::walk)
    }

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        settle(3000)
        if ("同意" in texts(activity)) click(activity, "同意")
        settle(2000)
        if ("跳过" in texts(activity)) click(activity, "跳过")
        settle(2000)
        // the service notice on start, when there is one
        windows(activity).reversed().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.UPGRADE_FIRST_TEXT) }
            ?.takeIf { it.text == "确定" }?.performClick()
        settle()
        return activity
    }

    private fun composeNodes(activity: Activity): List<SemanticsNode> = buildList {
        fun node(n: SemanticsNode) { add(n); n.children.forEach(::node) }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Clicks the button labelled [button] in the row that shows [label]. */
    private fun clickIn(activity: Activity, label: String, button: String) {
        var row = composeNodes(activity).lastOrNull { it.text() == label }?.parent
            ?: throw AssertionError("no \"$label\" on screen: ${texts(activity)} ${screenshot(activity, label)} ${activity.isFinishing} ${(activity as MainActivity).compose.visibility} ${activity.navigationState.currentEntry.url} ${activity.navigationState.backStack.map { it.url }}")
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && (n.text() == button || n.children.any { it.text() == button })) n
            else n.children.firstNotNullOfOrNull(::find)
        while (find(row) == null) row = row.parent ?: throw AssertionError("no \"$button\" by \"$label\"")
        find(row)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** A face photo in the app's cache, as the gallery would hand it over. */
    private fun facePhoto(activity: Activity): Uri {
        val file = File(activity.cacheDir, "face.png")
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Answers the system picker the app started with [uri]. */
    private fun pickImage(activity: Activity, uri: Uri) {
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivityForResult ?: throw AssertionError("no picker started")
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}
