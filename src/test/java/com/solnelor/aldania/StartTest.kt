package com.solnelor.aldania

import com.solnelor.aldania.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
