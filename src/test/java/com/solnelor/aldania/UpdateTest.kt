package com.solnelor.aldania

import com.solnelor.aldania.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.UpdateManager

@RunWith(RobolectricTestRunner::class)
class UpdateTest : AppTest() {

    /** On start, a newer release on the update host is offered with its version, notes and a download button. */
    @Test
    fun offersANewerReleaseOnStart() {
        // the check runs once per process; earlier tests ran in this one
        UpdateManager.setBusy(false)
        server.setRelease(200, "3.2.0", "修复了一些问题", pkg = ByteArray(64) { it.toByte() })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        val shown = texts(activity)
        assertTrue("$shown", shown.contains("v3.2.0 (200)"))
        assertTrue("$shown", shown.contains("修复了一些问题"))
        assertTrue("$shown", shown.contains("立即下载"))
    }
}
