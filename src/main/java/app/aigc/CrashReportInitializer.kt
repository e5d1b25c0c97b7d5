package app.aigc

import android.content.Context
import app.base.AppConfig
import app.util.CipherUtil
import com.tencent.bugly.crashreport.CrashReport
import repository.ProfileRepository

/**
 * Bugly 初始化工具类。
 *
 * - 初始化 Bugly SDK 并设置用户标识
 */
class CrashReportInitializer {

    /**
     * 初始化 Bugly 崩溃上报。
     *
     * @param context 应用 Context
     */
    fun initCrashReport(context: Context) {
        CrashReport.initCrashReport(context, AppConfig.BuglyKeys.buglyId, false)

        // 获取用户 ID 并加密上报
        val userId = ProfileRepository.DEFAULT.profile.userId
        // The crash reporter is only given the user id encrypted with the app's key and IV, never
        // the raw value.
        val encryptedId = CipherUtil.encryptText(userId, AppConfig.keyBytes, AppConfig.ivBytes)
        CrashReport.setUserId(encryptedId)

        // 标记为正式设备
        CrashReport.setIsDevelopmentDevice(context, false)
    }

}
