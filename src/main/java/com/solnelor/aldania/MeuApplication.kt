/*
 * Application subclass that sets up logging, local key-value storage and crash reporting in two
 * phases. attachBaseContext publishes this instance as the shared app and installs a process-wide
 * uncaught-exception handler. onCreate then runs the setup that needs no user consent, xlog and
 * then MMKV. initSDKWithPrivacy, which is public and called from elsewhere, starts crash reporting
 * and WXUtil.
 */
package com.solnelor.aldania

import android.content.Context
import android.os.Environment
import com.solnelor.aldania.common.BaseApplication
import com.solnelor.aldania.common.app
import com.solnelor.aldania.uitls.WXUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.tencent.mmkv.MMKV

class MeuApplication : BaseApplication() {
    private val buglyId = "YOUR_BUGLY_APP_ID"

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        app = this
        // 全局异常捕获
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler())
    }

    override fun onCreate() {
        super.onCreate()
        initSDKWithoutPrivacy()
    }

    private fun initSDKWithoutPrivacy() {
        initXLog()
        // MMKV keeps its files in the gpt_mmkv folder under the internal files directory and must
        // be initialized before any MMKV instance is opened.
        MMKV.initialize(this, this.filesDir.toString() + "/gpt_mmkv")
    }

    private fun initXLog() {
        // 开启日志
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
        // 日志存储路径
        val dirPath = Environment.getExternalStorageDirectory().absolutePath + "/marssample/log"
        // 缓存路径
        val cachePath = this.filesDir.toString() + "/xlog"
        // The Xlog implementation is installed before the appender opens, so log calls go through
        // it once the appender writes to cachePath and dirPath.
        Log.setLogImp(Xlog())
        Log.setConsoleLogOpen(false)
        Log.appenderOpen(2, 0, cachePath, dirPath, "", 0)
    }

    fun initSDKWithPrivacy() {
        CrashReport.initCrashReport(applicationContext, buglyId, false)
        WXUtil.init()
    }
}
