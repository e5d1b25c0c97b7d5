package com.solnelor.aldania.ui.marketing.content

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solnelor.aldania.R
import com.solnelor.aldania.common.app as appInstance
import com.solnelor.aldania.config.ConfigManager
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.ui.MainActivity
import java.util.Calendar

class MarketingContentAlarmNotificationReceiver : BroadcastReceiver() {

    companion object {
        const val CHANNEL_ID = "CHANNEL_ID_MARKETING_SCHEDULE_DAILY"
        const val CHANNEL_NAME = "营销工具计划通知"
        const val BUNDLE_KEY_USER = "bundle_alarm_user"
        const val BUNDLE_KEY_LAST = "bundle_alarm_last"
        const val BUNDLE_KEY_COUNT = "bundle_alarm_count"
        const val BUNDLE_KEY_CONTINUE = "bundle_alarm_continue"

        var `continue` = true

        fun setup() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val app = appInstance
            val context = app.applicationContext
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        fun createAlarm(lastNofifyTimestamp: Long = System.currentTimeMillis(), bundle: Bundle = createBundle(lastNofifyTimestamp)) {
            val alarm = findAlarm()
            if (alarm != null) return
            val app = appInstance
            val context = app.applicationContext
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, MarketingContentAlarmNotificationReceiver::class.java).putExtras(bundle),
                PendingIntent.FLAG_IMMUTABLE
            )
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
            removeAlarm(am)
            // 下一次提醒：上次通知的次日 8:00
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = lastNofifyTimestamp
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 8)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            addAlarm(am, calendar.timeInMillis, pendingIntent)
        }

        @SuppressLint("UnspecifiedImmutableFlag")
        private fun findAlarm(): PendingIntent? {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ConfigManager.current.marketingScheduleAlarmLast
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)

            val app = appInstance
            val context = app.applicationContext
            return PendingIntent.getBroadcast(
                context, 0,
                Intent(context, MarketingContentAlarmNotificationReceiver::class.java)
                    .putExtras(createBundle(calendar.timeInMillis)),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )
        }

        private fun addAlarm(am: AlarmManager, at: Long, pendingIntent: PendingIntent) {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && am.canScheduleExactAlarms()) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent)
                } else {
                    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent)
                }
            }.onFailure { it.printStackTrace() }
        }

        @SuppressLint("UnspecifiedImmutableFlag")
        private fun removeAlarm(am: AlarmManager) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ConfigManager.current.marketingScheduleAlarmLast
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 8)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val app = appInstance
            val context = app.applicationContext
            val pendingIntent = PendingIntent.getBroadcast(context, 0,
                Intent(context, MarketingContentAlarmNotificationReceiver::class.java)
                    .putExtras(Bundle().apply {
                        putInt("key", 0)
                    }),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            // FLAG_NO_CREATE yields null when no matching alarm exists
            if (pendingIntent != null) am.cancel(pendingIntent)
        }

        private fun createBundle(
            lastTimestamp: Long,
            count: Int = 1
        ): Bundle {
            return Bundle().apply {
                putString(BUNDLE_KEY_USER, AccountModel.user.account)
                putLong(BUNDLE_KEY_LAST, lastTimestamp)
                putInt(BUNDLE_KEY_COUNT, count)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {

        Log.d("NotificationReceiver", "onReceive")

        System.out.println("NotificationReceiver.onReceive")

        // 获取上次触发通知的时间
        val bundle = intent.extras
        val lastTimestamp = bundle?.getLong(BUNDLE_KEY_LAST) ?: 0L
        val count = bundle?.getInt(BUNDLE_KEY_COUNT) ?: 0
        `continue` = bundle?.getBoolean(BUNDLE_KEY_CONTINUE, true) ?: true

        sendNotification("通知标题", "上次通知时间：$lastTimestamp\n通知次数：$count", context)

        Log.d("Alarm", "continue: $`continue`")

        if (!`continue`) return

        findAlarm()?.cancel()
        createAlarm(System.currentTimeMillis(), createBundle(
            (if (lastTimestamp == 0L) System.currentTimeMillis() else lastTimestamp) + 1000 * 20,
            if (count == 0) 1 else count + 1
        ))
    }

    /**
     * 发送普通的个通知
     */
    private fun sendNotification(title: String = "通知标题", content: String = "通知正文", context: Context = appInstance.applicationContext) {
        val notificationManager = NotificationManagerCompat.from(context)

        val intent = Intent(context, MainActivity::class.java)

        intent.action = Intent.ACTION_MAIN

        intent.putExtra("continue", false)

        val mainActivityPendingIntent = PendingIntent.getActivity(
            context,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentIntent(mainActivityPendingIntent)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.png_uncategorized_application_icon_circle)
            .build()

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(0, notification)
        }
    }
}
