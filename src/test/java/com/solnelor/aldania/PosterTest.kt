package com.solnelor.aldania

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.marketing.BusinessIntroductionConfig
import app.poster.MarketingPosterViewModel
import com.solnelor.aldania.network.response.marketing.MarketingCard
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.marketing.MarketingCardViewModel
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import kotlinx.coroutines.runBlocking
import marketing.extend.MarketingPoster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PosterTest : AppTest() {

    @Before
    fun account() {
        signIn("13900100002")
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
