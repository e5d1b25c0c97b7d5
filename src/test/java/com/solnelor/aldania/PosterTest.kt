package com.solnelor.aldania

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.network.response.marketing.MarketingCard
import app.marketing.BusinessIntroductionConfig
import app.poster.MarketingPosterViewModel
import com.solnelor.aldania.ui.marketing.MarketingCardViewModel
import kotlinx.coroutines.runBlocking
import marketing.extend.MarketingPoster
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.ui.main.MainScreenState
import com.solnelor.aldania.databinding.DialogShareBinding
import com.solnelor.aldania.dialog.ShareDialog
import com.solnelor.aldania.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.ShareRepository

@RunWith(RobolectricTestRunner::class)
class PosterTest : AppTest() {

    private val phone = "13900100002"

    @Before
    fun account() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in $t"); e.printStackTrace() }
        signIn(phone)
    }

    private fun start(): MainActivity {
        MainScreenState.setCurrentPage(0) // a new process starts on the first tab
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        if ("同意" in texts(activity)) click(activity, "同意")
        settle(2000)
        if ("跳过" in texts(activity)) click(activity, "跳过")
        settle(2000)
        val end = System.currentTimeMillis() + 10000
        while ("主页" !in texts(activity) && System.currentTimeMillis() < end) settle(300)
        return activity
    }

    /** The agent tab (selected as its bottom-menu item does), its "营销工具" once the agent's videos are in. */
    private fun openHub(activity: MainActivity) {
        activity.navigationState.navigate("/marketing") // the agent tab's "营销工具" tile
        val end = System.currentTimeMillis() + 10000
        while (ShareRepository.state.value.talkFile == null && System.currentTimeMillis() < end) settle(300)
        settle(2000)
    }

    private fun user() = server.state.users[phone]!!

    /** Taps the [index]th item of the bottom menu (only the selected one shows its label). */
    private fun tab(activity: Activity, index: Int) {
        val nodes = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { nodes += n; n.children.forEach(::node) }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
        val names = setOf("主页", "订单", "商家", "智能体", "我的")
        var n: SemanticsNode? = nodes.last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text in names } == true }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.parent!!.children[index].config[SemanticsActions.OnClick].action!!.invoke()
        repeat(6) {
            screenshot(activity, "tab") // drawing lets the pager move
            settle(500)
        }
    }

    /** The share panel on screen (its binding holds the targets). */
    private fun shareDialog(activity: Activity): DialogShareBinding {
        val views = mutableListOf<View>()
        fun walk(v: View) { views += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        windows(activity).forEach(::walk)
        val dialog = views.filterIsInstance<ShareDialog>().last()
        return ShareDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogShareBinding
    }

    /** Clickable Compose elements on screen, in drawing order, each with the texts inside it. */
    private fun clickables(activity: Activity): List<Pair<SemanticsNode, String>> = buildList {
        fun texts(n: SemanticsNode): String = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
            n.children.joinToString(" ") { texts(it) })
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) add(n to texts(n))
            n.children.forEach(::walk)
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        windows(activity).forEach(::views)
    }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The poster types are pictures: type 4 carries the "新年上新" badge, the others sit around it. */
    private fun tapPosterType(activity: Activity, type: Int) {
        val all = clickables(activity)
        val badge = all.indexOfLast { it.second.contains("新年上新") }
        tap(all[badge - 4 + type].first)
    }

    /**
     * A business-introduction poster from its template: the editor fills it from the profile and the
     * AI introduction, save uploads it and adds it, and the hub's "我的海报" lists it.
     */
    @Test
    fun templatePosterIsFilledSavedAndListed() {
        val activity = start()
        openHub(activity)
        tapPosterType(activity, 0)
        settle(2000)
        val list = find<RecyclerView>(activity, R.id.recycler_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(3000)
        println("EDIT: " + texts(activity))
        find<View>(activity, R.id.right_action_view).performClick() // 完成: preview
        settle()
        find<View>(activity, R.id.title_view).performClick() // save
        settle(3000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val poster = user().posters.single()
        assertEquals(1, poster["type"])
        println("POSTER: $poster")
        assertTrue(poster.toString(), poster["extend"].toString().contains("introduction"))
    }

    /**
     * 活动宣传: the gallery's first template opens the preview; it is saved to my posters (upload, then
     * the poster record) and saved to the gallery.
     */
    @Test
    fun eventPosterIsSavedToMyPostersAndTheGallery() {
        val activity = start()
        openHub(activity)
        click(activity, "新年上新")
        settle(2000)
        assertTrue(texts(activity).contains("活动宣传"))
        tap(clickables(activity).filter { it.second.isEmpty() }[1].first) // [0] is the header's back
        settle(2000)
        click(activity, "保存至我的海报")
        settle(3000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val poster = user().posters.single()
        assertEquals(5, poster["type"])
        assertEquals(19, poster["type_id"])
        click(activity, "分享")
        settle()
        shareDialog(activity).saveIcon.performClick()
        settle(2000)
        val inserts = shadowOf(activity.contentResolver).insertStatements
        assertTrue(inserts.any { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString().substringBeforeLast('/')) })
    }

    /** "更多" lists my posters; "批量删除", two ticked, "删除" and the confirmation remove them. */
    @Test
    fun myPostersAreDeletedTogether() {
        repeat(3) { i -> user().posters.add(0, mutableMapOf("poster_id" to 900 + i, "type" to 5, "type_id" to 19, "cover" to "", "avatar_cover" to "", "extend" to com.google.gson.JsonObject())) }
        val activity = start()
        openHub(activity)
        click(activity, "更多")
        settle(2000)
        click(activity, "批量删除")
        val posters = clickables(activity).filter { it.second.isEmpty() }
        println("MINE: ${posters.size} ${texts(activity)}")
        tap(posters[posters.size - 3].first)
        tap(posters[posters.size - 2].first)
        click(activity, "删除")
        assertTrue(texts(activity).contains("确认删除 2 张海报"))
        click(activity, "确定")
        settle(2000)
        assertEquals(1, user().posters.size)
    }

    /** Lays [view] out at the template's size, as the editor's frame does. */
    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    private fun colours(bitmap: Bitmap) = (0 until bitmap.height step 16).flatMap { y -> (0 until bitmap.width step 16).map { x -> bitmap.getPixel(x, y) } }.toSet().size

    /**
     * Every poster template the editor offers (type and style) and every card template renders to
     * a bitmap of its template size, showing the texts it is given.
     */
    @Test
    fun templatesRenderToBitmaps() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (type in listOf(1, 2, 3, 4, 6)) for (style in 1..4) {
            MarketingPosterViewModel.posterForm = MarketingPoster(type = type, typeId = style)
            MarketingPosterViewModel.posterStyle = null
            MarketingPosterViewModel.selectPosterStyle()
            val painter = MarketingPosterViewModel.posterStyle!!
            painter.inflate(activity, activity.layoutInflater)
            runBlocking { painter.awaitReady() }
            layOut(painter.root, 1080, 1920)
            val bitmap = painter.createBitmap(0)
            assertEquals("$type/$style", 1080 to 1920, bitmap.width to bitmap.height)
            assertTrue("$type/$style", colours(bitmap) > 1)
        }
        val vm = ViewModelProvider(activity)[MarketingCardViewModel::class.java]
        for (type in 1..8) {
            vm.painter = null
            vm.currentCard = MarketingCard().apply { this.type = type }
            vm.findPainter()
            val painter = vm.painter!!
            painter.attach(activity, activity.layoutInflater)
            (painter.painterConfig as BusinessCardConfig).name = "名片$type"
            runBlocking { painter.refresh() }
            layOut(painter.getRoot(), 1920, 1080)
            val bitmap = painter.create()
            assertEquals("card $type", 1920 to 1080, bitmap.width to bitmap.height)
            assertTrue("card $type", colours(bitmap) > 1)
        }
    }

    /** Text longer than a template's field stays whole in the poster and the poster keeps its size. */
    @Test
    fun overflowingTextKeepsThePosterSize() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MarketingPosterViewModel.posterForm = MarketingPoster(type = 1, typeId = 1)
        MarketingPosterViewModel.posterStyle = null
        MarketingPosterViewModel.selectPosterStyle()
        val painter = MarketingPosterViewModel.posterStyle!!
        val long = "我们专注于为客户提供优质的服务。".repeat(60)
        (painter.data as BusinessIntroductionConfig).introduction = long
        painter.inflate(activity, activity.layoutInflater)
        runBlocking { painter.awaitReady() }
        layOut(painter.root, 1080, 1920)
        val bitmap = painter.createBitmap(0)
        assertEquals(1080 to 1920, bitmap.width to bitmap.height)
        assertEquals(long, (painter.data as BusinessIntroductionConfig).introduction)
    }
}
