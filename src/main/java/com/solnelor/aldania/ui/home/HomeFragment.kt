/*
 * Drives a home screen that plays an avatar video, sends button taps to the login, share, edit,
 * voice and preview flows, and keeps the on-screen status in step with the avatar's stage.
 * onResume hooks the shared TTS callbacks and calls refresh, which reloads project info and the
 * avatar status. refreshAvatar then starts one follow-up coroutine chosen by AvatarModel.status:
 * polling, download or video reload, each ending in updateAvatarStatus. The follow-up coroutines
 * are children of job, so cancelChildren stops them on pause and before each new refresh.
 */
package com.solnelor.aldania.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentHomeBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.AvatarModel
import com.solnelor.aldania.model.AvatarStatus
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.tts.TTSHandler
import android.content.Intent
import com.solnelor.aldania.ui.login.LoginActivity
import com.solnelor.aldania.uitls.CacheUtil
import com.solnelor.aldania.uitls.WXUtil
import com.solnelor.aldania.uitls.isAvatarUnavailable
import com.solnelor.aldania.widget.InvitationLimitDialog
import com.solnelor.aldania.widget.VideoPlayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * A single flag shared by the bundled-video toggle and the spoken guide, so taps alternate
     * between start and stop; it is cleared by onTTSStop and onPause.
     */
    private var isPlaying = false
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings, and cancelChildren leaves
     * the job itself active, so later launches in scope still run.
     */
    private val job by lazy {
        SupervisorJob()
    }

    /**
     * The plus operator replaces lifecycleScope's Job element with job, so coroutines launched
     * here are children of job and keep lifecycleScope's dispatcher.
     */
    private val scope by lazy {
        CoroutineScope(lifecycleScope.coroutineContext + job)
    }

    /**
     * A shared TTS instance; its callbacks are bound to this fragment only between onResume and
     * onPause.
     */
    private val tts by lazy {
        TTSHandler.instance
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
    }

    /**
     * Signed-in users whose idle and talk clips are both non-blank get a spoken guide line;
     * everyone else toggles the bundled video's talking state.
     */
    fun onClickTouchArea() {
        if (AccountModel.isSignIn && AvatarModel.idle.isNotBlank() && AvatarModel.talk.isNotBlank()) {
            playGuideAvatar()
        } else {
            playDefaultAvatar()
        }
    }

    /**
     * Checks run in order: no login opens login; vip status -1 opens the invitation dialog, which
     * refreshes on success; an avatar status ordered at or before None shows a toast; otherwise
     * navigates to the share screen.
     */
    fun onClickShare() {
        if (!AccountModel.isSignIn) {
            launchLogin()
        } else if (AccountModel.user.vip.status == -1) {
            InvitationLimitDialog(requireContext())
                .onSuccess { refresh() }
                .build()
        } else if (AvatarModel.status <= AvatarStatus.None) {
            "请先创建您的专属数字分身后再分享".toast()
        } else {
            launch(R.id.navigation_share)
        }
    }

    fun onClickEdit() {
        if (AccountModel.isSignIn) {
            launchCreateAvatar()
        } else {
            launchLogin()
        }
    }

    fun onClickVoice() {
        if (AccountModel.isSignIn) {
            launch(R.id.fragment_voice_clone_index)
        } else {
            launchLogin()
        }
    }

    fun onClickFunction() {

    }

    /**
     * Logging in comes first; past that, the preview still goes through the avatar and WeChat
     * checks inside launchProgram.
     */
    fun onClickPreview() {
        if (!AccountModel.isSignIn) {
            launchLogin()
            return
        }
        // A local function, so the direct path and the dialog's first-text button share the same
        // checks and the same mini program launch.
        fun launchProgram() {
            if (AvatarModel.status <= AvatarStatus.None) {
                "请先创建您的专属数字分身后再预览".toast()
            } else if (!WXUtil.installed) {
                "尚未检测到微信".toast()
            } else {
                WXUtil.launchMiniProgram(AccountModel.user.account)
            }
        }
        // Users with vip status -1 still see the dialog, but its first text button launches the
        // preview and then calls dismiss.
        if (AccountModel.user.vip.status == -1) {
            InvitationLimitDialog(requireContext())
                .setup { binding ->
                    binding.firstText.setOnClickListener {
                        launchProgram()
                        dismiss()
                    }
                }
                .onSuccess { refresh() }
                .build()
        } else {
            launchProgram()
        }
    }

    fun onClickLogin() {
        if (AccountModel.isSignIn) {
            launchCreateAvatar()
        } else {
            launchLogin()
        }
    }

    /**
     * The `as?` cast yields null when the container holds no VideoPlayFragment; in that case
     * nothing plays and isPlaying stays unchanged.
     */
    private fun playDefaultAvatar() {
        val fragment = mBinding.fcvVideo.getFragment<VideoPlayFragment>() as? VideoPlayFragment
        if (fragment != null) {
            if (isPlaying) {
                isPlaying = false
                fragment.stopTalk()
            } else {
                isPlaying = true
                fragment.startTalk()
            }
        }
    }

    /**
     * A second tap stops speech. Otherwise one of eight lines is picked at random and spoken, and
     * onTTSStop clears isPlaying when speech ends.
     */
    private fun playGuideAvatar() {
        if (isPlaying) {
            isPlaying = false
            tts.stop()
        } else {
            isPlaying = true
            listOf(
                "Hi，我就是您的数字分身，以后还请多多指教。",
                "您对我现在的形象满意吗？如果想要更换形象，可以点击右边的“编辑形象”，去为我选择新的形象。",
                "在商务社交时，您认识了新的朋友，可以把我分享给您的新朋友，这样，您的新朋友就可以通过我更好的了解您了。",
                "如果有时间，请尽量丰富我的知识库，这样我就能帮你做更多的事情了。",
                "点击下面的知识库，可以进入知识库页面，编辑你的身份信息以及帮我完善更多的知识",
                "您想知道别人是如何和我互动的，可以点击“预览”，进入预览页面，就可以和我互动了。",
                "在知识库中，完善产品和服务信息，我就可以更好的帮您介绍产品和服务。",
                "作为您的数字分身，我希望能够更好的为您服务。完善知识库非常重要，特别是告诉我您专业领域的态度和观点，我会学习像您一样思考。"
            ).random().let {
                tts.start(it)
            }
        }
    }

    private fun launchLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    /**
     * When isAvatarUnavailable is true, the invitation dialog opens with its third text replaced
     * by the activation message, and navigation does not happen.
     */
    private fun launchCreateAvatar() {
        if (isAvatarUnavailable()) {
            InvitationLimitDialog(requireContext())
                .setup { binding ->
                    binding.thirdText.text = "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用"
                }
                .onSuccess { refresh() }
                .build()
        } else {
            launch(R.id.navigation_create_avatar)
        }
    }

    /**
     * Runs on the TTS onStart callback with the spoken text. Any error from the video fragment is
     * swallowed, so the caption in tvChat is still shown.
     */
    internal fun onTTSStart(it: String) {
        try {
            val fragment = mBinding.fcvVideo.getFragment<VideoPlayFragment>() as? VideoPlayFragment
            fragment?.startTalk()
        } catch (e: Throwable) {
        }
        mBinding.tvChat.visibility = View.VISIBLE
        mBinding.tvChat.text = it
    }

    /**
     * Clearing isPlaying here means the next tap starts a new line instead of trying to stop one
     * that has already ended.
     */
    internal fun onTTSStop(it: String) {
        try {
            val fragment = mBinding.fcvVideo.getFragment<VideoPlayFragment>() as? VideoPlayFragment
            fragment?.stopTalk()
        } catch (e: Throwable) {
        }
        isPlaying = false
    }

    /**
     * The project request runs in its own child coroutine, so refreshAvatar does not wait on that
     * network call.
     */
    internal fun refresh() = lifecycleScope.launch {
        if (AccountModel.isSignIn) {
            lifecycleScope.launch {
                requestGetProjects()
            }
        }
        refreshAvatar()
    }

    /**
     * A blank cached phone skips the call. Only the first project is cached, and only when the
     * status is "ok" and the list is non-empty; otherwise the cached id and name stay as they
     * were.
     */
    internal suspend fun requestGetProjects() {
        val phone = CacheUtil.phone
        if (phone.isBlank()) return
        val response = NetworkManager.getProjects(phone)
        val info = response.takeIf { it.status == "ok" && it.data.isNotEmpty() }?.data?.first()
        if (info != null) {
            CacheUtil.projectId = info.id
            CacheUtil.projectName = info.name
        }
    }

    /**
     * The UI is updated right after refreshStatus, before any follow-up. cancelChildren then ends
     * any earlier polling or download so only one follow-up runs. For example, Create starts
     * polling, while statuses outside the four listed start nothing.
     */
    private fun refreshAvatar() = lifecycleScope.launch {
        AvatarModel.refreshStatus()
        updateAvatarStatus()
        job.cancelChildren()
        when (AvatarModel.status) {
            AvatarStatus.None -> {
                refreshAvatarUpdate()
            }
            AvatarStatus.Create -> {
                refreshAvatarPolling()
            }
            AvatarStatus.Download -> {
                refreshAvatarDownload()
            }
            AvatarStatus.Cache -> {
                refreshAvatarUpdate()
            }
            else -> {
            }
        }
    }

    // Polls the creation task until it fails or becomes ready to download
    private fun refreshAvatarPolling(interval: Long = 35000L) = scope.launch {
        // enabled alternates the loop between fetching and inspecting. Trace: the first pass calls
        // refreshTask and sets it true. The second pass finds Create, waits 35000 ms and sets it
        // false. The third pass fetches again, so each fetch is one interval apart.
        var enabled = false
        while (true) {
            if (enabled) {
                // Switches to Main before touching views. This failure layout matches the None
                // layout of updateAvatarStatus except for the visible status text.
                if (AvatarModel.status == AvatarStatus.None) {
                    withContext(Dispatchers.Main) {
                        mBinding.llFloatPanel.visibility = View.GONE
                        mBinding.tvAvatarStatus.visibility = View.VISIBLE
                        mBinding.tvAvatarStatus.text = "抱歉您的分身构建失败，请重新创建"
                        mBinding.btnSignIn.visibility = View.VISIBLE
                        mBinding.btnSignIn.setBackgroundResource(R.drawable.png_home_create)
                        mBinding.tvChat.visibility = View.VISIBLE
                        mBinding.tvChat.text = "您还未创建属于自己的数字IP哦～"
                    }
                    break
                } else if (AvatarModel.status == AvatarStatus.Download) {
                    // refreshAvatarDownload launches its own coroutine in scope, so breaking here
                    // ends polling while the download continues.
                    refreshAvatarDownload()
                    break
                } else {
                    delay(interval)
                    enabled = false
                }
            } else {
                // Stops before a network fetch once cancelChildren has cancelled this coroutine;
                // the delay also ends on cancellation.
                if (isActive.not()) break
                AvatarModel.refreshTask()
                enabled = true
            }
        }
    }

    /**
     * The download needs both clip paths. If either is blank, only the status views are refreshed.
     */
    private fun refreshAvatarDownload() = scope.launch {
        val idle = AvatarModel.idle
        val talk = AvatarModel.talk
        if (idle.isBlank() || talk.isBlank()) {
            updateAvatarStatus()
            return@launch
        }
        AvatarModel.refreshDownload()
        refreshAvatarUpdate()
    }

    /**
     * Reload errors are swallowed so that updateAvatarStatus still runs afterwards.
     */
    private fun refreshAvatarUpdate() = scope.launch {
        try {
            val fragment = mBinding.fcvVideo.getFragment<VideoPlayFragment>() as? VideoPlayFragment
            fragment?.reloadVideo()
        } catch (e: Throwable) {
        }
        updateAvatarStatus()
    }

    /**
     * Maps the sign-in state and avatar status onto four views and must run on the main thread.
     * Statuses outside the four listed leave the views as they are.
     */
    private fun updateAvatarStatus() {
        if (!AccountModel.isSignIn) {
            mBinding.llFloatPanel.visibility = View.GONE
            mBinding.tvAvatarStatus.visibility = View.GONE
            mBinding.btnSignIn.visibility = View.VISIBLE
            mBinding.btnSignIn.setBackgroundResource(R.drawable.png_home_sign_in)
            mBinding.tvChat.visibility = View.VISIBLE
            mBinding.tvChat.text = "您好，我是由AI生成的虚拟人"
        } else {
            when (AvatarModel.status) {
                AvatarStatus.None -> {
                    mBinding.llFloatPanel.visibility = View.GONE
                    mBinding.tvAvatarStatus.visibility = View.GONE
                    mBinding.tvAvatarStatus.text = ""
                    mBinding.btnSignIn.visibility = View.VISIBLE
                    mBinding.btnSignIn.setBackgroundResource(R.drawable.png_home_create)
                    mBinding.tvChat.visibility = View.VISIBLE
                    // The upgrade message is shown only when cached oldVersionVideoInfo is
                    // non-empty.
                    mBinding.tvChat.text = if (CacheUtil.oldVersionVideoInfo.isNotEmpty()) "数字分身构建焕新升级！请重新生成形象（已分享的数字分身体验不受影响）" else "您还未创建属于自己的数字IP哦～"
                }
                AvatarStatus.Create -> {
                    mBinding.llFloatPanel.visibility = View.GONE
                    mBinding.tvAvatarStatus.visibility = View.VISIBLE
                    mBinding.tvAvatarStatus.text = "数字分身生成中，请耐心等待..."
                    mBinding.btnSignIn.visibility = View.GONE
                    mBinding.btnSignIn.setBackgroundResource(R.drawable.png_home_create)
                    mBinding.tvChat.visibility = View.VISIBLE
                    mBinding.tvChat.text = "数字分身生成中，请耐心等待..."
                }
                AvatarStatus.Download -> {
                    mBinding.llFloatPanel.visibility = View.GONE
                    mBinding.tvAvatarStatus.visibility = View.VISIBLE
                    mBinding.tvAvatarStatus.text = "正在同步数字分身，请稍等..."
                    mBinding.btnSignIn.visibility = View.GONE
                    mBinding.btnSignIn.setBackgroundResource(R.drawable.png_home_create)
                    mBinding.tvChat.visibility = View.VISIBLE
                    mBinding.tvChat.text = "正在同步数字分身，请稍等..."
                }
                AvatarStatus.Cache -> {
                    mBinding.llFloatPanel.visibility = View.VISIBLE
                    mBinding.tvAvatarStatus.visibility = View.GONE
                    mBinding.tvAvatarStatus.text = ""
                    mBinding.btnSignIn.visibility = View.GONE
                    mBinding.btnSignIn.setBackgroundResource(R.drawable.png_home_create)
                    mBinding.tvChat.visibility = View.VISIBLE
                    mBinding.tvChat.text = "您好，我是由AI生成的虚拟人"
                }
                else -> {}
            }
        }
    }

    /**
     * The callbacks are set before refresh so that speech started after resuming reaches this
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        tts.onStart = { onTTSStart(it) }
        tts.onStop = { onTTSStop(it) }
        refresh()
    }

    /**
     * The callbacks are cleared before tts.stop(), so any callback it fires does not reach this
     * paused fragment. cancelChildren then halts polling, download and reload work until the next
     * refresh.
     */
    override fun onPause() {
        super.onPause()
        isPlaying = false
        tts.onStart = null
        tts.onStop = null
        tts.stop()
        job.cancelChildren()
    }
}
