/*
 * Drives a screen that records a voice sample, plays it back and submits it through the view
 * model's requestClone. The fragment binds itself and HomeVoiceRecordViewModel into the layout,
 * sets button images and labels from three LiveData states, and forwards clicks to the view model.
 * recordingState has three values: null means no microphone permission, false means idle and true
 * means recording. onResume and the permission callback refresh it from the current grant. The
 * PCMPlayer is set up in onResume and released in onPause, so playback runs only between those
 * calls.
 */
package com.solnelor.aldania.ui.home.voice

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.audio.PCMPlayer
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentHomeVoiceRecordBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import insets.awaitStatusBarHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.buffer
import okio.source
import com.solnelor.aldania.R.layout as LayoutIds
import top.torrevo.android.permission.PermissionUtil
import com.solnelor.aldania.common.ext.toast
import app.voice.HomeVoiceRecordViewModel

class HomeVoiceRecordFragment :
    BaseFragment<FragmentHomeVoiceRecordBinding>(
        LayoutIds.fragment_home_voice_record
    ) {

    private val viewModel by viewModels<HomeVoiceRecordViewModel>()
    /**
     * Lazy, so the one player instance is built on first use and then set up again on each resume.
     */
    private val recorder: PCMPlayer by lazy { PCMPlayer() }

    override suspend fun initEdgeToEdge() {
        // Push the header below the status bar
        binding.header.root.apply {
            // Only the top padding changes; the left, right and bottom padding the layout already
            // had are kept.
            val paddingTop = requireActivity().awaitStatusBarHeight()
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight, paddingBottom
            )
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        observeState()
    }

    /**
     * A blank message from the view model means there is nothing to report, so no toast is shown.
     */
    private fun checkRecord() = scope.launchWithDefaults {
        val msg = viewModel.checkRecord()
        if (msg.isNotBlank()) {
            msg.toast()
        }
    }

    fun observeState() {
        viewModel.recordingState.observe(viewLifecycleOwner) { recording ->
            if (recording == null) {
                // Level 0 on the record button is used for both the no-permission and idle states;
                // only the label tells them apart.
                binding.secondButton.drawable.level = 0
                binding.secondLabel.text = "缺少录音权限"
                return@observe
            }
            if (!recording) {
                binding.secondButton.drawable.level = 0
                binding.secondLabel.text = "点击开始录音"
            } else {
                binding.secondButton.drawable.level = 1
                binding.secondLabel.text = "点击结束录音"
            }
        }

        // null disables the play button; false shows it ready at level 1; true shows it playing at
        // level 3.
        viewModel.processingState.observe(viewLifecycleOwner) { playing ->
            if (playing == null) {
                binding.firstButton.run {
                    isEnabled = false
                    drawable.level = 0
                }
                return@observe
            }
            if (!playing) {
                binding.firstButton.run {
                    isEnabled = true
                    drawable.level = 1
                }
            } else {
                binding.firstButton.run {
                    isEnabled = true
                    drawable.level = 3
                }
            }
        }

        // The commit button is enabled and highlighted, on both its image and its background, only
        // while matchedState is true.
        viewModel.matchedState.observe(viewLifecycleOwner) {
            if (it) {
                binding.thirdButton.run {
                    isEnabled = true
                    drawable.level = 1
                    background.level = 1
                }
            } else {
                binding.thirdButton.run {
                    isEnabled = false
                    drawable.level = 0
                    background.level = 0
                }
            }
        }
        // Called after all three observers are registered.
        viewModel.resetHint()
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * The result message is toasted whether or not the call succeeded; the screen closes only on
     * success.
     */
    fun onClickCommit() = scope.launchWithDefaults {
        val result = viewModel.requestClone()
        result.message.toast()
        if (result.isSuccess) {
            navigateBack()
        }
    }

    /**
     * Acts as a toggle. A null processingState does nothing, and playback starts only if the
     * recorded file exists. The player is started first, then the whole file is read into memory
     * on the IO dispatcher and written to it. Read errors are printed and otherwise ignored.
     */
    fun onClickPlay() {
        viewModel.processingState.value?.let {
            if (it) {
                viewModel.processingState.value = false
                recorder.stop()
            } else if (viewModel.recordFile.exists()) {
                viewModel.processingState.value = true
                recorder.play()
                lifecycleScope.launch(Dispatchers.IO) {
                    val recordSource = viewModel.recordFile.source().buffer()
                    runCatching {
                        recordSource.use { source ->
                            val data = source.readByteArray()
                            recorder.write(data)
                        }
                    }.exceptionOrNull()?.printStackTrace()
                }
            }
        }
    }

    /**
     * If the permission dialog is shown, the click ends there. A null state can still occur when
     * the permission is granted but recordingState has not been refreshed yet.
     */
    fun onClickRecord() = lifecycleScope.launch {
        if (showPermissionDialogIfDenied()) {
            return@launch
        }
        val recording = viewModel.recordingState.value
        if (recording == null) {
            "当前缺少录音权限，请您授权后再进行录音。".toast()
            return@launch
        }
        if (recording) {
            // 打断录音
            viewModel.stopRecording()
            checkRecord()
        } else {
            // 开始录音
            viewModel.startRecord()
        }
    }

    /**
     * Any value other than true, including a null or missing entry, puts the screen into the
     * no-permission state.
     */
    fun updatePermissionState(permissions: Map<String, Boolean?>) {
        if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
            viewModel.recordingState.postValue(false)
        } else {
            viewModel.recordingState.postValue(null)
        }
    }

    /**
     * Releases the player, clears its marker callback and stops any recording, so neither keeps
     * running while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            recorder.release()
            recorder.setMarkerListener {}
            viewModel.stopRecording()
        }
    }

    /**
     * Shown after a request is refused; its only button dismisses the dialog.
     */
    fun showPermissionDialog() {
        ConfirmDialog(requireActivity()).setOnCreate { dialog, binding ->
            binding.run {
                textAction.text = "当前缺少录音权限，请您授权后再进行录音。"
                textMessage.text = "我知道了"
                textMessage.setOnClickListener {
                    dialog.dismiss()
                }
                textTitle.visibility = View.GONE
            }
        }.show()
    }

    /**
     * The grant is checked again on each resume because it can change in system settings while the
     * screen is away. When the player's marker fires, processingState returns to false, which puts
     * the play button back to its ready state.
     */
    override fun onResume() {
        super.onResume()
        if (requireContext().checkSelfPermission(
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.recordingState.postValue(false)
        } else {
            viewModel.recordingState.postValue(null)
        }
        lifecycleScope.launch {
            recorder.init()
            recorder.setMarkerListener {
                viewModel.processingState.postValue(false)
            }
        }
    }

    /**
     * Returns true when it showed the dialog, and the caller must then stop. The permission
     * request starts from the dialog's button, and the dialog is dismissed right after. The
     * callback refreshes recordingState and opens a second dialog if the permission is still
     * denied.
     */
    private fun showPermissionDialogIfDenied(): Boolean {
        val context = requireActivity()
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        ConfirmDialog(context).setOnCreate { dialog, binding ->
            binding.run {
                textAction.text = "当前缺少录音权限，请您授权后再进行录音。"
                textMessage.text = "去授权"
                textMessage.setOnClickListener {
                    PermissionUtil.request(
                        arrayOf(Manifest.permission.RECORD_AUDIO)
                    ) { permissions ->
                        updatePermissionState(permissions)
                        if (permissions[Manifest.permission.RECORD_AUDIO] != true) {
                            showPermissionDialog()
                        }
                    }
                    dialog.dismiss()
                }
                textTitle.text = "取消"
            }
        }.show()
        return true
    }
}
