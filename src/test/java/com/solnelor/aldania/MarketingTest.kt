package com.solnelor.aldania

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import app.ui.main.MainScreenState
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.marketing.content.MarketingContentAlarmNotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MarketingTest : AppTest() {

    @Before
    fun account() {
        signIn("13900100001")
    }

    /** Starts the app as the launcher does and passes the first-run screens to the tabs. */
    /**
     * The daily plan lists the day's posts by scene and, notifications being allowed, sets the
     * reminder for 8:00 the next day; when the alarm goes off the reminder is notified.
     */
    @Test
    fun dailyPlanSchedulesTheReminderThatNotifies() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        activity.navigateTo(R.id.saveReturnDestination)
        settle(3000)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("朋友圈", "早安问候", "产品种草")))
        val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(am).scheduledAlarms.single()
        @Suppress("DEPRECATION") val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR))
        assertEquals(8 to 0, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        // the alarm goes off
        @Suppress("DEPRECATION") val intent = shadowOf(alarm.operation).savedIntent
        MarketingContentAlarmNotificationReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }
}
