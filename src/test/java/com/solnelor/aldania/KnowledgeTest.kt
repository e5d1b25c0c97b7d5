package com.solnelor.aldania

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.model.KnowledgeServiceModel
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.knowledge.product.KnowledgeProductFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import org.robolectric.shadows.ShadowDialog
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import repository.ProfileRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KnowledgeTest : AppTest() {

    companion object {
        private var accounts = 0
    }

    /** Each test has its own account (the stand-in server lives for the whole class). */
    private val phone = "1390009" + "%04d".format(++accounts)

    @Before
    fun account() {
        // the old models cache per process what the last account loaded
        KnowledgeServiceModel.signOut()
        KnowledgeProductModel.signOut()
        MineTeamModel.sighOut()
        signIn(phone)
    }

    private fun activate() = runBlocking {
        server.addInvitationCode("K$phone")
        com.solnelor.aldania.model.AccountModel.activate("K$phone")
        ProfileRepository.requestGetProfile()
    }

    /** Taps the View whose text is [text] (or its nearest ancestor that takes clicks). */
    private fun tapText(activity: Activity, text: String) {
        fun walk(v: View): TextView? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        val found: View = windows(activity).reversed().firstNotNullOfOrNull(::walk)
            ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        var v: View? = found
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        if (v == null) throw AssertionError("\"$text\" takes no clicks: " + generateSequence(found) { it.parent as? View }
            .joinToString(" < ") { "${it.javaClass.simpleName}#${if (it.id > 0) activity.resources.getResourceEntryName(it.id) else "-"}" })
        v.performClick()
        settle()
    }

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** A file the gallery hands back: a PNG (a QR code when [qr] is given) or a short MP4. */
    private fun media(name: String, qr: String? = null): File {
        val f = File(RuntimeEnvironment.getApplication().cacheDir, name)
        f.outputStream().use { out ->
            if (name.endsWith(".mp4")) out.write(ByteArray(2048) { it.toByte() })
            else (qr?.let { CodeUtils.createQRCode(it, 300)!! } ?: Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return f
    }

    /** In the picker sheet: 从相册选择, then the gallery returns [file]. */
    private fun pickFromAlbum(activity: Activity, file: File, sheet: Boolean = true) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (sheet) {
            val option = listOf(R.id.MEDIA_PICK_SECOND_DIVIDER, R.id.MEDIA_PICK_SECOND_TEXT)
                .map { find<View>(activity, it) }.first { it.hasOnClickListeners() }
            option.performClick()
            settle(500)
        }
        val request = shadowOf(activity).nextStartedActivityForResult
            ?: throw AssertionError("no gallery opened: ${texts(activity)}")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle(2000)
    }

    private fun rows(activity: Activity, id: Int): Int = find<RecyclerView>(activity, id).adapter!!.itemCount

    /** Knowledge categories → 产品优势: type, save (article/update); then AI-generate from the questions. */
    @Test
    fun editsAndGeneratesAKnowledgeEntry() {
        val activity = start()
        activity.navigationState.navigate("/knowledge")
        settle()
        val rows = texts(activity)
        assertTrue("$rows", rows.containsAll(listOf("企业信息", "产品优势", "用户特征", "其他")))
        click(activity, "产品优势")
        type(activity, 0, "我们的茶叶来自高山茶园")
        click(activity, "保存")
        assertEquals("保存成功", toast())
        assertEquals("我们的茶叶来自高山茶园", server.state.users[phone]!!.sections[2]!!["text"])

        // AI: answer the category's questions, then the generated text fills the editor
        click(activity, "AI 生成")
        type(activity, 1, "高山绿茶")
        click(activity, "确定")
        // the second question is required: confirm waits for an answer
        type(activity, 1, "怎么泡")
        click(activity, "确定")
        click(activity, "跳过")
        val shown = texts(activity)
        assertTrue("$shown", shown.any { it.startsWith("【产品概述】") && it.contains("高山绿茶") && it.endsWith("(AI生成)") })
    }

    /** Overview: an unactivated user is offered activation; once activated, the summary is regenerated by AI. */
    @Test
    fun regeneratesTheServiceSummary() {
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.tv_service_refresh)
        find<View>(activity, R.id.INVITATION_LIMIT_SECOND_TEXT)
        assertEquals("", server.state.users[phone]!!.summary)

        activate()
        server.state.section(server.state.users[phone]!!, 1)["text"] = "我是茶农小王"
        tap(activity, R.id.tv_service_refresh)
        settle()
        assertEquals("我是茶农小王", find<TextView>(activity, R.id.tv_service_content).text.toString())
        assertEquals("我是茶农小王", server.state.users[phone]!!.summary)
    }

    /** A team member who is not its leader may not regenerate the summary. */
    @Test
    fun onlyTheTeamLeaderRegeneratesTheSummary() {
        val leader = "13900099001"
        signIn(leader)
        runBlocking {
            server.addInvitationCode("L$leader")
            com.solnelor.aldania.model.AccountModel.activate("L$leader")
            com.solnelor.aldania.network.API.user.createTeam("茶友会")
        }
        val team = server.state.teams.keys.first()
        signIn(phone)
        activate()
        runBlocking { MineTeamModel.requestJoinTeam("{\"type\":\"team_invitation\",\"code\":\"$team\"}") }
        server.state.section(server.state.users[phone]!!, 1)["text"] = "我是茶农小王"
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.tv_service_refresh)
        assertTrue("${texts(activity)}", "您已加入团队，此操作仅队长支持" in texts(activity))
        assertEquals("", server.state.users[phone]!!.summary)
    }

    /** Products: the list, a new product's picture and video picked, and the AI self-check of its text. */
    @Test
    fun checksANewProductWithAi() {
        activate()
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.cl_product)
        assertEquals(0, rows(activity, R.id.rv_products))
        tap(activity, R.id.btn_add)
        fill(activity, R.id.et_name, "高山绿茶")
        fill(activity, R.id.et_price, "88")
        fill(activity, R.id.et_introduction, "最好的明前茶")
        fill(activity, R.id.et_description, "清香回甘")
        row(activity, R.id.rv_pictures, 0).performClick()
        settle(500)
        pickFromAlbum(activity, media("tea.png"))
        row(activity, R.id.rv_videos, 0).performClick()
        settle(500)
        pickFromAlbum(activity, media("tea.mp4"))

        // AI self-check of the text
        tap(activity, R.id.btn_function)
        assertTrue("${texts(activity)}", texts(activity).any { it.contains("含有广告违禁用语：最") })
        tap(activity, R.id.tv_change_later)
    }

    /** Products: a new product with a picture is saved, edited from the list, then deleted by its swipe. */
    @Test
    fun savesEditsAndDeletesAProduct() {
        activate()
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.cl_product)
        tap(activity, R.id.btn_add)
        fill(activity, R.id.et_name, "高山绿茶")
        fill(activity, R.id.et_price, "88")
        fill(activity, R.id.et_introduction, "明前采摘")
        fill(activity, R.id.et_description, "清香回甘")
        row(activity, R.id.rv_pictures, 0).performClick()
        settle(500)
        pickFromAlbum(activity, media("green.png"))
        tap(activity, R.id.btn_save)
        settle(2000)
        assertEquals(activity.getString(R.string.knowledge_product_edit_success_create), toast())
        val products = server.state.users[phone]!!.products
        assertEquals("高山绿茶", products.single()["name"])
        assertTrue("${products.single()}", (products.single()["cover_urls"] as List<*>).single().toString().isNotBlank())

        // the list row opens the product for editing
        assertEquals(1, rows(activity, R.id.rv_products))
        row(activity, R.id.rv_products, 0).findViewById<View>(R.id.item_root).performClick()
        settle()
        fill(activity, R.id.et_price, "99")
        tap(activity, R.id.btn_save)
        settle(2000)
        assertEquals(activity.getString(R.string.knowledge_product_edit_success_update), toast())
        assertEquals(99.0, products.single()["price"])

        // a swipe on the row asks before deleting
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(activity.supportFragmentManager.fragments).filterIsInstance<KnowledgeProductFragment>().single().deleteItem(0)
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue("$products", products.isEmpty())
    }

    /** Profile editors: personality, hobbies, tags, the WeChat QR code, and intro videos (upload, top, delete). */
    @Test
    fun editsTheProfile() {
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.tv_profile_edit)
        val me = server.state.users[phone]!!.fields

        tapText(activity, "性格偏好")
        tapText(activity, "幽默风趣")
        tap(activity, R.id.right_action_view)
        assertEquals("幽默风趣", me["character"])
        back(activity)

        tapText(activity, "爱好")
        tapText(activity, "阅读")
        tapText(activity, "旅行")
        tap(activity, R.id.right_action_view)
        assertEquals(listOf("阅读", "旅行"), me["hobbies"])
        back(activity)

        tapText(activity, "标签")
        fill(activity, R.id.inputField, "茶艺师")
        tap(activity, R.id.subtitleView)
        tap(activity, R.id.right_action_view)
        assertEquals(listOf("茶艺师"), me["tags"])
        back(activity)

        tapText(activity, "微信二维码")
        tap(activity, R.id.right_action_view)
        pickFromAlbum(activity, media("wechat.png", qr = "https://u.wechat.com/standin"), sheet = false)
        // the header's left button saves the picked code
        tap(activity, R.id.back_icon)
        assertTrue("${me["wechat_qr_code"]}", (me["wechat_qr_code"] as String).isNotBlank())
        back(activity)

        // videos: none yet → the upload page; upload one, top it, delete it
        tapText(activity, "我的视频")
        tap(activity, R.id.uploadPreview)
        pickFromAlbum(activity, media("intro.mp4"))
        assertEquals("上传成功", toast())
        val videos = server.state.users[phone]!!.videos
        assertEquals(1, videos.size)
        row(activity, R.id.videoList, 0).performClick()
        settle(500)
        tapText(activity, "置顶")
        assertEquals("置顶成功", toast())
        assertEquals(2, videos.single()["is_top"])
        row(activity, R.id.videoList, 0).performClick()
        settle(500)
        tap(activity, R.id.PROFILE_EDIT_VIDEO_SECOND_TEXT)
        tap(activity, R.id.text_message)
        assertEquals("删除成功", toast())
        assertTrue(videos.isEmpty())
    }

    /** Hobbies: a sixth is refused on the spot. */
    @Test
    fun refusesASixthHobby() {
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.tv_profile_edit)
        tapText(activity, "爱好")
        for (i in 0 until 6) row(activity, R.id.rv_hobbies, i).performClick()
        settle(300)
        assertEquals("最多支持选择 5 个标签", toast())
        tap(activity, R.id.right_action_view)
        assertEquals(5, (server.state.users[phone]!!.fields["hobbies"] as List<*>).size)
    }

    /** Products: the required fields are checked before anything is uploaded; an unactivated user is offered activation. */
    @Test
    fun checksTheProductBeforeSaving() {
        val activity = start()
        activity.navigateTo(R.id.fragment_knowledge)
        settle()
        tap(activity, R.id.cl_product)
        tap(activity, R.id.btn_add)
        find<View>(activity, R.id.INVITATION_LIMIT_SECOND_TEXT)

        activate()
        activity.navigateTo(R.id.fragment_knowledge_product)
        settle()
        tap(activity, R.id.btn_add)
        tap(activity, R.id.btn_save)
        assertEquals(activity.getString(R.string.knowledge_product_edit_error_name), toast())
        fill(activity, R.id.et_name, "高山绿茶")
        fill(activity, R.id.et_introduction, "明前采摘")
        fill(activity, R.id.et_description, "清香")
        tap(activity, R.id.btn_save)
        assertEquals(activity.getString(R.string.knowledge_product_edit_error_pictures), toast())
        assertTrue(server.state.users[phone]!!.products.isEmpty())
    }
}
