/*
 * Exposes two Compose states that sum counters from the current statistics snapshot, and opens an
 * external profile link with two fallbacks. Both sums read StatisticsRepository.DEFAULT.current,
 * which awaitReady asks the repository to load. openDouyin resolves a Context from the Koin
 * container and starts a view intent, first with the app scheme and then with the web link; if
 * both fail, it copies the link and shows a toast.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import app.uri.showToast
import app.util.ClipboardHelper
import logging.Logger
import org.koin.mp.KoinPlatformTools
import repository.StatisticsRepository

object DouyinLauncher {
    /**
     * Sums three counters, so visitor 3, session 2 and subscriber 5 give 10; derivedStateOf
     * recomputes only when snapshot state read inside it changes.
     */
    val topBarHeightState: State<Int> = derivedStateOf {
        computeTopBarHeight()
    }

    private fun computeTopBarHeight(): Int {
        with(StatisticsRepository.DEFAULT.current.value) {
            return getVisitorIncrease() + getSessionIncrease() + getSubscriberIncrease()
        }
    }

    val bottomBarHeightState: State<Int> = derivedStateOf {
        computeBottomBarHeight()
    }

    private fun computeBottomBarHeight(): Int {
        with(StatisticsRepository.DEFAULT.current.value) {
            return getMessageIncrease() + getSystemIncrease()
        }
    }

    val topBarHeight: Int by topBarHeightState
    val bottomBarHeight: Int by bottomBarHeightState

    fun openDouyin() {
        val uri = Uri.parse("snssdk1128://user/profile/1000000000000000")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // The resolved Context need not be an Activity, and starting an activity from a
            // non-Activity context needs this flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Resolved outside runCatching, so a missing Context definition throws to the caller
        // rather than reaching the fallbacks.
        val ctx = KoinPlatformTools.defaultContext().get().get<Context>()
        // Try the app scheme first, then the web link; copy the link if both fail
        runCatching {
            ctx.startActivity(intent)
        }.recoverCatching {
            intent.data = Uri.parse("https://v.douyin.com/AbCdEf12345/ 0@1.com :5pm")
            ctx.startActivity(intent)
        }.exceptionOrNull()?.let {
            Logger.error("MineScreenVM", "Open tiktok failed", it)
            ClipboardHelper.copyText("https://v.douyin.com/AbCdEf12345/ 0@1.com :5pm")
            "抖音链接已经复制到您的剪贴板，您可以手动打开".showToast()
        }
    }

    /**
     * Suspends until the repository finishes its request for the current statistics that both bar
     * states read.
     */
    suspend fun awaitReady() {
        StatisticsRepository.DEFAULT.requestGetCurrent()
    }
}
