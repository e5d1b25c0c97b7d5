package com.solnelor.aldania

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import android.widget.TextView
import com.solnelor.aldania.ui.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.UpdateManager
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

// a phone-sized screen, so the settings list shows whole
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class UpdateTest : AppTest() {

    private val pkg = ByteArray(4096) { (it * 7).toByte() }

    /** The check runs once per process and the package is kept for it; earlier tests ran in this one. */

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup().get()

    @Before
    fun newProcess() {
        reviveComposeDispatcher()
        UpdateManager.setBusy(false)
        UpdateManager.updateState.value = UpdateManager.UpdateState()
        UpdateManager.keyFile().delete()
    }

    /**
     * On start, a newer release on the update host is offered with its version and notes; "立即下载"
     * downloads and decrypts the package, then "立即安装" hands it to the installer through the FileProvider.
     */
    @Test
    fun offersDownloadsAndInstallsANewerReleaseOnStart() {
        server.setRelease(200, "3.2.0", "修复了一些问题", pkg = pkg)
        val activity = main()
        settle(3000)
        val shown = texts(activity)
        assertTrue("$shown", shown.contains("v3.2.0 (200)"))
        assertTrue("$shown", shown.contains("修复了一些问题"))
        assertTrue("$shown", shown.contains("立即下载"))
        find<TextView>(activity, R.id.UPGRADE_FIRST_TEXT).performClick()
        settle(4000)
        assertTrue("${texts(activity)}", texts(activity).contains("立即安装"))
        find<TextView>(activity, R.id.UPGRADE_FIRST_TEXT).performClick()
        settle()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals("com.solnelor.aldania.provider", install.data!!.authority)
        assertArrayEquals(pkg, UpdateManager.keyFile().readBytes())
    }

    /** From settings "关于": check, download, then install through the FileProvider after confirming. */
    @Test
    fun checksDownloadsAndInstallsFromAbout() {
        // nothing newer at start
        server.setRelease(114, "3.1.5")
        val activity = main()
        settle(2000)
        if ("用户协议和隐私政策概要" in texts(activity)) click(activity, "同意")
        server.setRelease(201, "3.3.0", "新功能", pkg = pkg)
        activity.navigationState.navigate("/mine/settings")
        settle()
        drawn(activity)
        click(activity, "关于")
        find<TextView>(activity, R.id.text_view_first).performClick()
        settle(4000)
        val shown = texts(activity)
        assertTrue("$shown", shown.contains("下载完成"))
        assertTrue("$shown", shown.contains("下载完成，是否立即安装？"))
        find<TextView>(activity, R.id.text_message).performClick()
        settle()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals("com.solnelor.aldania.provider", install.data!!.authority)
        assertArrayEquals(pkg, UpdateManager.keyFile().readBytes())
    }
}
