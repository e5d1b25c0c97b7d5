/*
 * Renders the About settings screen. It shows a fixed version label and mirrors each UpdateManager
 * state into a status text, the visibility of textViewFirst and a progress bar. A click or long
 * click sets the nested VM's step to 1 and starts a check. The collector runs only while the
 * fragment is resumed; on the first NOTICE or DOWNLOADED state it moves step to 2 and shows either
 * an upgrade dialog or an install prompt, so each request opens at most one dialog. Holding
 * textViewFourth starts a delayed VM job that vibrates and then shares archived logs, and lifting
 * early cancels it.
 */
package com.solnelor.aldania.ui.mine.settings

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineSettingsAboutBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.dialog.UpgradeDialog
import insets.awaitStatusBarHeight
import launcher.installApkIntent
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.network.response.OtherCheckUpgradeResponse
import repository.UpdateManager
import app.uri.showToast
import app.util.ClipboardHelper
import app.util.FileSharer
import app.util.LogArchiver
import app.util.VibrationHelper
import app.util.appendClickable

/**
 * 设置 - 关于列表界面
 */
class MineSettingsAboutFragment : BaseFragment<FragmentMineSettingsAboutBinding>() {
    /**
     * Holds state that must survive view recreation: the dialog step and the log output job. The
     * job runs in viewModelScope, so it is not tied to the fragment's view.
     */
    class VM : ViewModel() {
        var step: Int = 0 // 0 - 空闲，1 - 已请求检查更新，2 - 已展示提示对话框

        /** 输出日志操作 */
        private var outputJob: Job? = null
        /**
         * The job holds this lock only while archiving and sharing. cancelOutput reads isLocked to
         * tell whether sharing has begun, and after that the job is left to finish.
         */
        val mutex = Mutex()

        /** 输出日志 */
        fun startOutput() {
            // A second ACTION_DOWN while a job is pending does nothing, so only one output runs at
            // a time.
            if (null != outputJob) {
                return
            }
            // Timeline for a hold: the vibration at about 2 s signals that the press was noticed,
            // and sharing starts at about 4 s. A release before that cancels the job while it is
            // still inside a delay.
            val job = viewModelScope.launch {
                delay(2 * 1000L)
                VibrationHelper.vibrate()
                delay(2 * 1000L)
                mutex.withLock {
                    // A cancel can land after the second delay but before the lock is taken.
                    // ensureActive then throws CancellationException, so nothing is shared in that
                    // case.
                    ensureActive()
                    FileSharer.shareUri(
                        FileSharer.toUri("com.solnelor.aldania.provider", LogArchiver.archiveLogs())
                    )
                }
            }
            // 任务结束后允许再次输出
            job.invokeOnCompletion { outputJob = null }
            // The completion handler registered above clears this field, so a later press can
            // start a new output.
            outputJob = job
        }

        /** 取消输出日志，已开始输出时不再取消 */
        fun cancelOutput() {
            // Once the lock is held the archive step is under way, so releasing the finger no
            // longer stops it.
            if (!mutex.isLocked) {
                outputJob?.cancel()
            }
        }
    }

    /** 界面对象 */
    private val viewModel: VM by viewModels()

    /** 初始化 WindowInset 适配 */
    override suspend fun initEdgeToEdge() {
        // 手动加载屏幕顶端状态栏占位适配
        binding.layoutHeader.root.let {
            // awaitStatusBarHeight suspends until the height is known, which is why this hook is
            // suspend. The height becomes the header's top padding so its content sits below the
            // status bar.
            val paddingTop = requireActivity().awaitStatusBarHeight()
            it.updatePadding(top = paddingTop)
        }
    }

    /** 初始化界面 */
    override fun initViews() {
        binding.setFragment(this)
        binding.textViewSecond.text = "v3.1.5 (114)"
        // 界面处于前台时监听更新状态
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the fragment drops below RESUMED and
            // restarts it on return, so dialogs are never opened from a paused screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                UpdateManager.states.collect { updateUI ->
                    // 更新界面中的文本，如标题和按钮状态
                    when (updateUI.status) {
                        UpdateManager.Status.READY -> {
                            binding.textViewEleventh.text = "点击下方按钮检查更新"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.CHECK -> {
                            binding.textViewEleventh.text = "获取版本信息"
                            binding.textViewFirst.isVisible = false
                        }

                        UpdateManager.Status.LATEST -> {
                            binding.textViewEleventh.text = "当前已经最新版本"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.NOTICE -> {
                            // The NOTICE text is built from the result's data cast to
                            // OtherCheckUpgradeResponse. For example, name 2.0 and code 200 give
                            // "发现新版本 2.0 (200)". A null result falls back to the bare text.
                            binding.textViewEleventh.text = updateUI.result?.let {
                                val upgradeInfo = it.data as OtherCheckUpgradeResponse
                                "发现新版本 ${upgradeInfo.name} (${upgradeInfo.code})"
                            } ?: "发现新版本"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.DOWNLOADING -> {
                            binding.textViewEleventh.text = "正在下载..."
                            binding.textViewFirst.isVisible = false
                        }

                        UpdateManager.Status.PROCESSING -> {
                            binding.textViewEleventh.text = "正在处理..."
                            binding.textViewFirst.isVisible = false
                        }

                        UpdateManager.Status.DOWNLOADED -> {
                            binding.textViewEleventh.text = "下载完成"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.FAILURE, UpdateManager.Status.FAILURE_PROCESS -> {
                            binding.textViewEleventh.text = "未知错误"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.FAILURE_CHECK -> {
                            binding.textViewEleventh.text = "获取版本失败"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.FAILURE_URL -> {
                            binding.textViewEleventh.text = "下载地址为空"
                            binding.textViewFirst.isVisible = true
                        }

                        UpdateManager.Status.FAILURE_DOWNLOAD -> {
                            binding.textViewEleventh.text = "下载失败"
                            binding.textViewFirst.isVisible = true
                        }
                    }
                    // 更新界面中的进度条状态
                    if (null == updateUI.progress) {
                        // 隐藏进度条
                        binding.progressBar.isVisible = false
                    } else if (-1 == updateUI.progress) {
                        // 无进度的，默认展示从左到右的动画
                        binding.progressBar.isVisible = true
                        binding.progressBar.isIndeterminate = true
                    } else if (-2 == updateUI.progress) {
                        // 等待中的，进度归零
                        binding.progressBar.isVisible = true
                        binding.progressBar.isIndeterminate = false
                        binding.progressBar.progress = 0
                    } else {
                        // 有进度的，展示进度到进度条
                        binding.progressBar.isVisible = true
                        binding.progressBar.isIndeterminate = false
                        // Any other value, for example 45, shows a determinate bar at 45.
                        // isIndeterminate is reset first because an earlier -1 state may have left
                        // it on.
                        binding.progressBar.progress = updateUI.progress
                    }
                    // 更新界面中的提示对话框，在第一次触发后，进行提示对话框的展示，后续则不再展示
                    if (1 == viewModel.step) {
                        // Only NOTICE and DOWNLOADED end the waiting step. States such as CHECK or
                        // any FAILURE leave step at 1, so a later matching state still opens a
                        // dialog.
                        if (UpdateManager.Status.NOTICE == updateUI.status ||
                            UpdateManager.Status.DOWNLOADED == updateUI.status
                        ) {
                            // Step moves to 2 before the dialog is built, so later emissions with
                            // the same status do not open a second dialog.
                            viewModel.step = 2
                            // NOTICE with a result opens the upgrade dialog. Otherwise the install
                            // prompt appears only if a file is attached, and if neither holds
                            // nothing is shown, although step is already 2.
                            if (UpdateManager.Status.NOTICE == updateUI.status && null != updateUI.result) {
                                // 展示升级对话框
                                requireActivity().let { activity ->
                                    UpgradeDialog(activity).setBindCallback { dialog, binding ->
                                        val upgradeInfo =
                                            updateUI.result!!.data as OtherCheckUpgradeResponse
                                        //
                                        binding.fourthText.text =
                                            "v${upgradeInfo.name} (${upgradeInfo.code})"
                                        binding.secondText.text = upgradeInfo.changelog
                                        //
                                        binding.firstText.setOnClickListener {
                                            // The button opens the URL from the upgrade response
                                            // through openUri. If no app can open it, openUri
                                            // shows a dialog pointing to the website instead.
                                            openUri(upgradeInfo.url.toUri())
                                            dialog.dismiss()
                                        }
                                        binding.firstImage.setOnClickListener {
                                            // The force flag decides what dismissing does. A
                                            // forced update finishes the activity and ends the
                                            // process with status 0, while an optional one just
                                            // closes the dialog.
                                            if (upgradeInfo.force) {
                                                // 如果是强制更新，用户点击取消可以直接关闭程序不使用
                                                activity.finish()
                                                exitProcess(0)
                                            } else {
                                                // 非强制更新，用户点击取消则关闭此对话框
                                                dialog.dismiss()
                                            }
                                        }
                                    }.showWithConfig()
                                }
                            } else if (null != updateUI.file) {
                                // 展示安装对话框
                                requireContext().let { context ->
                                    ConfirmDialog(context).setOnCreate { dialog, binding ->
                                        binding.textAction.text = "下载完成，是否立即安装？"
                                        binding.textMessage.setOnClickListener {
                                            // installApkIntent builds the install intent for the
                                            // downloaded file. It uses the same provider authority
                                            // string as the log sharing in VM.
                                            startActivity(installApkIntent(
                                                requireContext(),
                                                updateUI.file!!,
                                                "com.solnelor.aldania.provider"
                                            ))
                                            dialog.dismiss()
                                        }
                                    }.show()
                                }
                            }
                        }
                    }
                }
            }
        }
        // 设置 textViewFourth 的按压监听器，长按输出日志
        setupTouchListener()
    }

    /** 检查更新操作 */
    fun onClickUpgrade(): Job = lifecycleScope.launch {
        // Step is set before checkUpdate so that the states this check emits reach the dialog
        // logic in the collector.
        viewModel.step = 1
        UpdateManager.checkUpdate(false)
    }

    /** 检查更新操作 */
    fun onLongClickUpgrade(): Boolean = lifecycleScope.launch {
        viewModel.step = 1
        // This variant passes an extra true argument to checkUpdate. The let returns true so the
        // long click is reported as consumed, and the launched Job is discarded.
        UpdateManager.checkUpdate(false, true)
    }.let { true }

    /** 返回操作 */
    fun navigateUp() {
        findNavController().navigateUp()
    }

    /** 打开网页操作 */
    fun openWebsite() {
        val websiteUri = "https://www.website.example".toUri()
        // If no activity can take the view intent, the exception is caught and the address is
        // copied to the clipboard, with a toast telling the user.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, websiteUri))
        }.getOrElse {
            // 复制到剪贴板
            ClipboardHelper.copyText("https://www.website.example")
            showToast("已复制到剪贴板")
        }
    }

    /** 打开服务热线操作 */
    fun showHotlineDialog() {
        val phone = "4000000000"
        requireContext().let { context ->
            ConfirmDialog(context).setOnCreate { dialog, binding ->
                binding.textAction.text = "是否呼叫 $phone"
                binding.textMessage.setOnClickListener {
                    // 拨打热线电话
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phone")
                    }
                    // A failure is logged and mapped to a toast: ActivityNotFoundException means
                    // nothing can dial, and anything else gets a generic message. The dialog is
                    // dismissed in either case.
                    runCatching {
                        this@MineSettingsAboutFragment.startActivity(intent)
                    }.onFailure { error ->
                        Logger.error("MineSettingsAbout", "Call company hotline failed", error)
                        showToast(
                            when (error) {
                                is ActivityNotFoundException -> "当前手机无法拨号"
                                else -> "拨号失败"
                            }
                        )
                    }
                    dialog.dismiss()
                }
            }.show()
        }
    }

    /** 设置 TextViewFourth 的触摸监听器 */
    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        // Holding the view starts the output job and lifting the finger cancels it. ACTION_UP or
        // ACTION_CANCEL cancels it.
        binding.textViewFourth.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewModel.startOutput() // 启动延迟任务
                    return@setOnTouchListener false // 允许点击事件继续传递，以便 click listener 也能被触发
                }

                // ACTION_CANCEL is handled like ACTION_UP, so a hold cut off by a parent taking
                // over the gesture also cancels the pending output.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    viewModel.cancelOutput() // 取消任务
                }

                else -> {
                    // 对于其他触摸事件，不需要执行任何操作
                }
            }
            false // 不消费事件
        }
    }

    /** 打开链接地址 */
    private fun openUri(uri: Uri) {
        requireActivity().let { context ->
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity is checked before starting, so this path does not rely on catching
            // an exception. When nothing resolves, the dialog below offers the website as a
            // clickable span.
            if (null != intent.resolveActivity(context.packageManager)) {
                context.startActivity(intent)
            } else {
                ConfirmDialog(context).setOnCreate { dialog, binding ->
                    binding.textAction.text = SpannableStringBuilder().apply {
                        append("请通过手机应用市场，或者访问我们的官网（")
                        // Tapping the span goes through openWebsite, which has its own clipboard
                        // fallback, and then closes this dialog.
                        appendClickable("https://www.website.example") {
                            onClick {
                                // 打开网页操作
                                this@MineSettingsAboutFragment.openWebsite()
                                dialog.dismiss()
                            }
                        }
                        append("）下载更新")
                    }
                    // The title is hidden so the dialog shows only the spanned message and its
                    // action.
                    binding.textTitle.isVisible = false
                }.show()
            }
        }
    }
}
