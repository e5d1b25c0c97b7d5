/*
 * Turns each UpdateManager.UpdateState into changes on the upgrade dialog's views. Every emission
 * first maps status to a status text and the main button's visibility, then maps progress to the
 * progress bar. For NOTICE or DOWNLOADED it then rewires the main button to install or to retry.
 * It completes the CompletableDeferred it shares with checkUpgrade: true once the browser opens or
 * install starts, false when the browser can't open.
 */
package app.aigc

import android.net.Uri
import android.view.View
import app.coroutines.AppScope
import app.network.response.OtherCheckUpgradeResponse
import app.uri.showToast
import app.util.BrowserOpener
import com.solnelor.aldania.databinding.DialogUpgradeBinding
import com.solnelor.aldania.dialog.UpgradeDialog
import com.solnelor.aldania.ui.MainActivity
import aldania.network.response.ApiResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.UpdateManager
import repository.UpdateManager.Status
import repository.UpdateManager.UpdateState

/**
 * Every field is handed over by checkUpgrade's bind callback, so it points at the same dialog and
 * deferred that checkUpgrade awaits.
 */
class UpgradeStateCollector(
    private val binding: DialogUpgradeBinding,
    private val dialog: UpgradeDialog,
    private val activity: MainActivity,
    private val apiResult: ApiResult<OtherCheckUpgradeResponse>,
    private val barrierDialog: CompletableDeferred<Boolean>
) : FlowCollector<UpdateState> {
    override suspend fun emit(value: UpdateState) {
        value.apply { // 显示未就绪的状态
            // Statuses not listed here, NOTICE among them, leave the text and button as they were.
            when (status) {
                // The button stays hidden while work is running, so no second download can be
                // started from it.
                Status.DOWNLOADING -> {
                    binding.thirdText.text = "正在下载..."
                    binding.firstText.visibility = View.GONE
                }
                Status.PROCESSING -> {
                    binding.thirdText.text = "正在处理..."
                    binding.firstText.visibility = View.GONE
                }
                // The button reappears, and its label and click handler are set by the
                // NOTICE/DOWNLOADED block below.
                Status.DOWNLOADED -> {
                    binding.thirdText.text = "下载完成"
                    binding.firstText.visibility = View.VISIBLE
                }
                // Failure states show the button again, but it keeps whichever handler was set
                // last, such as the download handler from checkUpgrade.
                Status.FAILURE -> {
                    binding.thirdText.text = "未知错误"
                    binding.firstText.visibility = View.VISIBLE
                }
                Status.FAILURE_CHECK -> {
                    binding.thirdText.text = "获取版本失败"
                    binding.firstText.visibility = View.VISIBLE
                }
                Status.FAILURE_URL -> {
                    binding.thirdText.text = "下载地址为空"
                    binding.firstText.visibility = View.VISIBLE
                }
                Status.FAILURE_DOWNLOAD -> {
                    binding.thirdText.text = "下载失败"
                    binding.firstText.visibility = View.VISIBLE
                }
                Status.FAILURE_PROCESS -> {
                    binding.thirdText.text = "处理失败"
                    binding.firstText.visibility = View.VISIBLE
                }
                else -> {}
            }
            // null hides the bar and -1 makes it indeterminate. -2 shows a determinate bar at
            // zero, and any other value is used directly, so 42 puts the bar at 42.
            when (progress) {
                null -> {
                    binding.progressBar.visibility = View.GONE
                }
                -1 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.isIndeterminate = true
                }
                -2 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.isIndeterminate = false
                    binding.progressBar.progress = 0
                }
                else -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.isIndeterminate = false
                    binding.progressBar.progress = progress
                }
            }
            if (status == Status.NOTICE || status == Status.DOWNLOADED) { // 显示可操作的状态
                // On NOTICE the dialog closes and the apiResult url opens in a browser. A
                // successful Result completes with true; a failure shows a toast and completes
                // with false.
                if (status == Status.NOTICE) { // 请求下载
                    dialog.dismiss()
                    BrowserOpener.openUrl(activity, Uri.parse(apiResult.data.url)).apply {
                        if (isSuccess) barrierDialog.complete(true)
                        exceptionOrNull()?.apply {
                            showToast("无法打开浏览器下载，请在手机应用市场更新", false)
                            barrierDialog.complete(false)
                        }
                    }
                }
                // The install button is offered only when both file and result are present.
                // Otherwise the button becomes a retry.
                if (file != null && result != null) {
                    binding.firstImage.visibility = View.VISIBLE
                    binding.thirdText.visibility = View.GONE
                    binding.firstText.text = "立即安装"
                    binding.firstText.setOnClickListener {
                        dialog.dismiss()
                        // Installs using the url from the state's own result, not the one from
                        // apiResult.
                        activity.installApk(file, result.data.url)
                        barrierDialog.complete(true)
                    }
                } else {
                    binding.firstText.text = "立即下载"
                    binding.firstText.setOnClickListener {
                        binding.firstImage.visibility = View.GONE
                        binding.thirdText.visibility = View.VISIBLE
                        AppScope.getAppScope().launch {
                            // Called with its default argument here, unlike the refresh(false)
                            // used by checkUpgrade's first download.
                            UpdateManager.refresh() // 重新请求
                        }
                    }
                }
            }
        }
    }
}
