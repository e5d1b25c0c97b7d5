/*
 * Shows a preview of a mini-program share card drawn on a SurfaceView, with actions to go back,
 * open the edit screen or share through WXUtil. Both onResume, after reloading the view model, and
 * the surface's creation callback start a draw. The ready flag tells whether a surface exists, and
 * drawLock keeps the draws one at a time. The ShareViewModel is shared at activity scope, so
 * onDetach resets its image state.
 */
package com.solnelor.aldania.ui.home.share

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentShareMiniProgramPreviewBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.uitls.Program
import com.solnelor.aldania.uitls.Session
import com.solnelor.aldania.uitls.WXUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch

class ShareMiniProgramPreviewFragment :
    BaseFragment<FragmentShareMiniProgramPreviewBinding>(R.layout.fragment_share_mini_program_preview) {

    private val mViewModel: ShareViewModel by activityViewModels()

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickEdit() {
        launch(R.id.fragment_share_mini_program_edit)
    }

    fun onClickShare(): Job = lifecycleScope.launch {
        // A blank account, including one of only whitespace, is sent as an empty string.
        val account = if (AccountModel.user.account.isBlank()) {
            ""
        } else {
            AccountModel.user.account
        }
        // Edited content wins; the default is used only while the LiveData holds null, and the !!
        // throws if both are null.
        val content =
            (mViewModel.miniProgramContent.value ?: mViewModel.defaultContent)!!
        val bitmap = mViewModel.generateMiniProgramImage(requireContext())
        WXUtil.share(Program, Session).param(content, account, bitmap)
    }

    private fun loadContent(content: String) {
        mBinding.tvBusinessCardTitle.text = content
    }

    /**
     * True between surfaceCreated and surfaceDestroyed, meaning the SurfaceView has a surface that
     * can be locked.
     */
    private var ready = false

    // The surface callback and onResume both draw; they take turns, since a surface can be
    // locked only once at a time and a draw suspends while its canvas is locked.
    private val drawLock = Mutex()

    private suspend fun drawSurface(v: SurfaceView) = drawLock.withLock {
        val holder = v.holder
        // Null once the surface is gone while this draw waited for the lock.
        val canvas = holder.lockCanvas() ?: return@withLock
        try {
            mViewModel.drawMiniProgramBusinessCardWithBackground(requireContext(), canvas)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }


    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The reload completes before the ready check, so a draw here uses the reloaded data.
            mViewModel.reload()
            // Drawing waits for the surface callback, because lockCanvas returns null without a
            // valid surface.
            if (ready) {
                drawSurface(mBinding.svImage)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the custom image choice so a later visit to this screen does not show the
        // previous image.
        mViewModel.miniProgramUseCustomImage = false
        mViewModel.miniProgramImage.value = null
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // Each content change rewrites the title; observing with viewLifecycleOwner stops updates
        // once the view is destroyed.
        mViewModel.miniProgramContent.observe(viewLifecycleOwner) { loadContent(it) }
        mBinding.svImage.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // A surface created after onResume checked it is drawn here.
                ready = true
                lifecycleScope.launch {
                    // Checked again because surfaceDestroyed may run before this coroutine starts.
                    if (ready) {
                        drawSurface(mBinding.svImage)
                    }
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                ready = false
            }

        })
    }
}
