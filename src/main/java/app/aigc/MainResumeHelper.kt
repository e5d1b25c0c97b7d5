/*
 * Runs two startup gates for the main screen, both suspending and so callable only from a
 * coroutine. checkAgreement shows a blocking agreement dialog until the AppVersion.latest
 * agreement flag is set, then runs crash-report, push and WX setup. checkUpgrade asks
 * UpdateManager for version data and, when it reports maintenance or a newer release, shows an
 * UpgradeDialog and suspends on a CompletableDeferred. The dialog's buttons and an
 * UpgradeStateCollector, fed from UpdateManager.state, share that deferred, and whichever
 * completes it first decides the returned value.
 */
package app.aigc

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines.AppScope
import app.userprefs.AppVersion
import app.coroutines.resumeSafely
import com.solnelor.aldania.dialog.AgreementContent
import com.solnelor.aldania.dialog.UpgradeDialog
import com.solnelor.aldania.helper.AliyunPushHelper
import com.solnelor.aldania.ui.MainActivity
import dialog.showDialog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import repository.UpdateManager
import kotlin.coroutines.suspendCoroutine
import kotlin.system.exitProcess

/**
 * 检查协议同意状态
 */
suspend fun checkAgreement(activity: ComponentActivity): Boolean {
    // onAgree runs on both paths, after a fresh acceptance or directly when the flag was set
    // earlier, so the SDK setup always follows acceptance.
    val onAgree: suspend () -> Unit = {
        CrashReportInitializer().initCrashReport(activity)
        AliyunPushHelper().registerPush(activity.application)
        WXHelper.init()
    }
    return if (!AppVersion.latest.agreement) {
        // The coroutine stays suspended until the positive handler passes the continuation to
        // resumeSafely.
        suspendCoroutine<Boolean> { continuation ->
            val content = AgreementContent(activity)
            val dialog = activity.showDialog(content, DialogConfigurator)
            // The flag is written before the setup work starts. That work runs in lifecycleScope,
            // and resuming happens before the dialog is dismissed.
            content.onClickPositive = {
                AppVersion.latest.agreement = true
                activity.lifecycleScope.launch {
                    onAgree()
                    resumeSafely(continuation, false)
                    dialog.dismiss()
                }
            }
            // exitProcess ends the process, so on this path the suspended call never resumes.
            content.onClickNegative = {
                activity.finish()
                exitProcess(0)
            }
            // Shown only after both handlers are assigned, so no tap can reach an unset handler.
            dialog.show()
        }
    } else {
        onAgree()
        // Both branches yield false.
        false
    }
}

suspend fun checkUpgrade(activity: MainActivity): Boolean {
    // A call made while UpdateManager reports busy returns false without any version check.
    if (UpdateManager.isBusy()) return false
    UpdateManager.setBusy(true)
    val apiResult = UpdateManager.checkVersion()
    // Any non-zero maintenance status forces the dialog. For example, status 1 makes forceUpdate
    // true.
    val forceUpdate = apiResult.data.maintenance.status != 0
    // Needs both code above 114 and a non-blank url. Code 115 with a url gives true, while code
    // 114 gives false.
    val noticeUpdate = apiResult.data.code > 114L && apiResult.data.url.isNotBlank()
    // The two flags are computed from data first, but a failed result skips the dialog whatever
    // they say.
    return if (apiResult.isFailure.not() && (forceUpdate || noticeUpdate)) {
        // CompletableDeferred keeps only the first completion, so later calls from other handlers
        // change nothing.
        val barrierDialog = CompletableDeferred<Boolean>()
        UpgradeDialog(activity).setBindCallback { dialog, binding ->
            binding.fourthText.text = "v${apiResult.data.name} (${apiResult.data.code})"
            // Force mode shows the maintenance text; otherwise the changelog is shown.
            binding.secondText.text = if (forceUpdate) apiResult.data.maintenance.content else apiResult.data.changelog
            binding.firstImage.setOnClickListener {
                dialog.dismiss() // 取消
                barrierDialog.complete(false)
            }
            binding.firstText.text = if (forceUpdate) "确定" else "立即下载"
            binding.firstText.setOnClickListener {
                if (forceUpdate) {
                    dialog.dismiss()
                    barrierDialog.complete(false)
                } else {
                    // The buttons are swapped for status text and progress. The download then
                    // starts on the app scope, so it is not bound to the dialog's lifetime.
                    binding.firstText.visibility = View.GONE
                    binding.firstImage.visibility = View.GONE
                    binding.thirdText.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    AppScope.getAppScope().launch {
                        UpdateManager.refresh(false) // 请求下载
                    }
                }
            }
            // repeatOnLifecycle starts collecting each time the dialog reaches RESUMED and cancels
            // it when the dialog drops below that state.
            dialog.lifecycleScope.launch {
                dialog.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    UpdateManager.state.collect(
                        UpgradeStateCollector(
                            binding = binding,
                            dialog = dialog,
                            activity = activity,
                            apiResult = apiResult,
                            barrierDialog = barrierDialog
                        )
                    )
                }
            }
        }.show()
        // Suspends until a close, confirm, browser or install handler completes the deferred, then
        // returns that value.
        barrierDialog.await()
    } else {
        false
    }
}
