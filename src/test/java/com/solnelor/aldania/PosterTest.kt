package com.solnelor.aldania

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import app.marketing.BusinessIntroductionConfig
import app.network.ServiceLocator
import app.poster.MarketingPosterViewModel
import com.google.gson.JsonParser
import com.solnelor.aldania.network.response.marketing.MarketingCard
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.marketing.MarketingCardViewModel
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionPainter02
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionPainter03
import kotlinx.coroutines.runBlocking
import marketing.extend.MarketingPoster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.AvatarRepository
import repository.MarketingPosterRepositoryImpl
import java.io.File

/** On a phone-sized window (Robolectric's default 320×470 leaves the hub's lists no room below the categories). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PosterTest : AppTest() {

    private val phone = "13900100002"

    @Before
    fun account() {
        signIn(phone)
    }

    /**
     * Through the hub: a category's templates, the first template's editor filled in with the AI
     * introduction (content type 2); my posters list a saved poster and delete it by multi-select.
     */
    @Test
    fun posterTemplatesAiTextAndMultiSelectDelete() {
        val user = server.state.users[phone]!!
        runBlocking { ServiceLocator.marketingApi.addPoster(MarketingPoster(type = 1, typeId = 1)) }
        val activity = firstTemplate(phone)
        assertEquals("${user.brand}，${user.brand}", find<TextView>(activity, R.id.edit_text_4).text.toString())
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); settle() }
        frame(activity)

        click(activity, "更多")
        frame(activity)
        click(activity, "批量删除")
        posterTiles(activity).single().config[SemanticsActions.OnClick].action!!.invoke()
        settle(300)
        click(activity, "删除")
        click(activity, "确认")
        settle(2000)
        assertEquals("删除成功", toast())
        assertTrue(user.posters.isEmpty())
    }

    /**
     * The first template's poster saved from the editor (its picture, a web address, is kept as it is)
     * is listed in my posters; from the share dialog it is saved to the gallery with the AIGC label.
     */
    @Test
    fun posterSavedFromTheEditorAndToTheGallery() {
        val me = "13900100021"
        signIn(me)
        val activity = firstTemplate(me)
        tapText(activity, "完成")
        val save = views(activity).last { it.id == R.id.title_view && it.parent === find<View>(activity, R.id.layout_header).parent }
        save.performClick()
        settle(3000)
        assertEquals("保存成功", toast())
        val poster = server.state.users[me]!!.posters.single()
        assertTrue("$poster", (poster["avatar_cover"] as String).startsWith(server.fileBase))
        // my posters list it, and open it
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        frame(activity)
        click(activity, "更多")
        frame(activity)
        posterTiles(activity).single().config[SemanticsActions.OnClick].action!!.invoke()
        settle(4000)
        tap(activity, R.id.preview_view, 500)
        tap(activity, R.id.SHARE_TARGET_9, 3000)
        assertEquals("保存成功", toast())
        val resolver = activity.contentResolver
        val images = android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val id = resolver.query(images, arrayOf("_id"), null, null, null)!!.use { it.moveToLast(); it.getLong(0) }
        val comment = resolver.openInputStream(android.content.ContentUris.withAppendedId(images, id))!!.use { ExifInterface(it).getAttribute("UserComment")!! }
        assertTrue(comment, JsonParser.parseString(comment).asJsonObject["AIGC"].asJsonObject["ProduceID"].asString.matches(Regex("[0-9a-f]{32}")))
    }

    /** Through the hub (an agent made, as the agent tab needs): the first category's first template, in the editor. */
    private fun firstTemplate(who: String): MainActivity {
        makeAgent(who)
        val activity = start()
        tab(activity, 2)
        val end = System.currentTimeMillis() + 10_000
        while ((AvatarRepository.state.value.talkFile == null || "营销工具" !in texts(activity)) && System.currentTimeMillis() < end) settle(300)
        click(activity, "营销工具")
        frame(activity)
        // the first category, 业务介绍: its templates, then the first template
        tiles(activity).first().config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue("${texts(activity)}", "业务介绍" in texts(activity))
        row(activity, R.id.recycler_view, 0).performClick()
        settle(4000)
        return activity
    }

    /**
     * A business card from the first card template, opened as the card screen does: the editor
     * draws the card, saving stores it on the server and my cards list it; a long press selects it
     * and it is deleted.
     */
    @Test
    fun cardFromTemplateSavedListedAndDeleted() {
        val activity = start()
        val vm = ViewModelProvider(activity)[MarketingCardViewModel::class.java]
        runBlocking { vm.requestGetTemplates() }
        vm.currentCard = vm.templates.first()
        activity.navigateTo(R.id.fragment_marketing_card_edit)
        settle(3000)
        frame(activity)
        assertTrue(find<View>(activity, R.id.fl_canvas).height > 0)
        find<View>(activity, R.id.btn_save).performClick()
        settle(3000)
        assertEquals("保存成功", toast())
        val card = server.state.users[phone]!!.posters.single()
        assertEquals(7 to 1, card["type"] to card["type_id"])

        activity.navigateTo(R.id.fragment_marketing_card_more)
        settle(2000)
        frame(activity)
        assertEquals(1, find<androidx.recyclerview.widget.RecyclerView>(activity, R.id.rv_mines).childCount)
        row(activity, R.id.rv_mines, 0).performLongClick()
        settle(300)
        find<View>(activity, R.id.btn_delete).performClick()
        settle(2000)
        assertTrue(server.state.users[phone]!!.posters.isEmpty())
    }

    private fun tiles(activity: Activity) = composeNodes(activity).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.size.width == it.size.height && it.size.width > 60
    }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    /** The posters shown in my posters' grid: pictures that open a poster, on the screen of "批量删除". */
    private fun posterTiles(activity: Activity): List<SemanticsNode> {
        var root = composeNodes(activity).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains("批量删除") } == true }
        while (root.parent != null) root = root.parent!!
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root)
        return out.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null && it.size.width > 60 }
    }

    /** Lays [view] out at the template's size, as the editor's frame does. */
    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    private fun colours(bitmap: Bitmap) = (0 until bitmap.height step 16).flatMap { y -> (0 until bitmap.width step 16).map { x -> bitmap.getPixel(x, y) } }.toSet().size

    /** Each text of [root] differs clearly in lightness from the background of its [bitmap] (the far corner, where no view draws). */
    private fun assertReadable(root: View, bitmap: Bitmap, what: String) {
        fun light(c: Int) = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
        val background = light(bitmap.getPixel(bitmap.width - 1, bitmap.height - 1))
        fun walk(v: View) {
            if (v is TextView) assertTrue("$what: ${v.resources.getResourceEntryName(v.id)}", Math.abs(light(v.currentTextColor) - background) > 100)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /**
     * Every poster template the editor offers (type and style) and every card template renders to
     * a bitmap of its template size, showing the texts it is given, readable on its background.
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
            assertReadable(painter.root, bitmap, "$type/$style")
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
            assertReadable(painter.getRoot(), bitmap, "card $type")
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

    /**
     * Twelve saved posters and twelve cards: the first page lists ten, more adds the last two, not page one again;
     * my posters' repository, loading without a refresh from the start, begins with page one.
     */
    @Test
    fun loadingMorePostersAndCardsAddsTheNextPage() {
        val other = "13900100012" // an account of its own, so the other cases keep their lists
        signIn(other)
        val mine = server.state.users[other]!!.posters
        for (type in listOf(0, 7)) repeat(12) {
            mine.add(mutableMapOf("poster_id" to 9000 + type * 100 + it, "type" to type, "type_id" to 1, "cover" to "", "avatar_cover" to "", "extend" to com.google.gson.JsonObject()))
        }
        runBlocking {
            com.solnelor.aldania.model.MarketingPosterModel.requestGetMinePosters()
            com.solnelor.aldania.model.MarketingPosterModel.requestGetMinePosters(append = true)
            com.solnelor.aldania.model.MarketingCardModel.requestGetMineCards()
            com.solnelor.aldania.model.MarketingCardModel.requestGetMineCards(append = true)
        }
        assertEquals((9000 until 9012).toList(), com.solnelor.aldania.model.MarketingPosterModel.posters.map { it.id })
        assertEquals((9700 until 9712).toList(), com.solnelor.aldania.model.MarketingCardModel.cards.map { it.id })
        val repository = MarketingPosterRepositoryImpl()
        runBlocking { repeat(2) { repository.requestGet() } }
        assertEquals((9000 until 9012).toList(), repository.posters.map { it.id })
    }

    /** Event promotion templates 2 and 3, attached while editing is off (the start), have their fields disabled. */
    @Test
    fun eventPromotionPaintersStartNotEditable() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (painter in listOf(MarketingPosterEventPromotionPainter02(), MarketingPosterEventPromotionPainter03())) {
            painter.attach(activity, activity.layoutInflater)
            assertFalse(painter.id.toString(), painter.getRoot().findViewById<View>(R.id.et_title).isEnabled)
        }
    }

    /** The poster's crop screen, cropping a picture, survives its activity being recreated (a rotation). */
    @Test
    fun posterCropSurvivesRecreate() {
        val activity = start()
        MarketingPosterViewModel.posterForm = MarketingPoster(type = 1, typeId = 1)
        MarketingPosterViewModel.posterStyle = null
        MarketingPosterViewModel.selectPosterStyle()
        val picture = File(activity.cacheDir, "logo.jpg")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        MarketingPosterViewModel.logoUri = Uri.fromFile(picture)
        activity.navigateTo(R.id.fragment_marketing_poster_crop)
        settle()
        val again = launched.last().recreate().get()
        settle()
        find<View>(again, R.id.crop_check_box)
    }
}
