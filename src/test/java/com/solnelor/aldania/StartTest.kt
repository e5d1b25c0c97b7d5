package com.solnelor.aldania

import com.solnelor.aldania.ui.MainActivity
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.mp.KoinPlatformTools
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * From the launcher: App, the startup initializers, MainActivity, the privacy agreement (agreed)
     * where it has not been yet, the splash, the first-run intro (skipped), then the main tabs.
     */
    @Test
    fun firstStartShowsTheIntroThenTheTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        // the agreement is asked once per install
        if ("同意" in texts(activity)) click(activity, "同意")
        settle(2000)
        assertTrue("${texts(activity)}", texts(activity).contains("跳过"))
        click(activity, "跳过")
        settle(2000)
        assertTrue("${texts(activity)}", texts(activity).contains("主页"))
    }

    /** The app's Json reads and writes a contextual BigDecimal as its exact decimal text. */
    @Test
    fun appJsonCarriesAContextualBigDecimal() {
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        val decimal = ContextualSerializer(BigDecimal::class)
        assertEquals("\"12.30\"", json.encodeToString(decimal, BigDecimal("12.30")))
        assertEquals(BigDecimal("12.30"), json.decodeFromString(decimal, "\"12.30\""))
    }
}
