/*
 * Shows a preview of the share card before it is shared, with two SurfaceView previews (moments
 * and session) and two title TextViews. The titles follow the activity-scoped view model's
 * h5Content LiveData, and each surface is painted by the view model's drawH5BusinessCard through
 * drawSurface. Surface callbacks set readiness flags that gate every draw, and a mutex lets one
 * draw run at a time. onResume reloads the view model, then repaints whichever surfaces are ready.
 * Sharing builds content, image and a freshly requested link, and onDetach clears the custom image
 * state.
 */
package com.solnelor.aldania.ui.home.share

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentShareH5PreviewBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.QRCodeModel
import com.solnelor.aldania.uitls.Moments
import com.solnelor.aldania.uitls.Session
import com.solnelor.aldania.uitls.Url
import com.solnelor.aldania.uitls.WXUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 《分享预览页》
 * 通过 ViewBinding和SurfaceView 以实现对分享内容进行预览效果。
 */
class ShareH5PreviewFragment : BaseFragment<FragmentShareH5PreviewBinding>(R.layout.fragment_share_h5_preview){

    /**
     * Scoped to the activity, so this fragment and any other fragment in the same activity that
     * uses activityViewModels get the same instance and see each other's edits.
     */
    private val mViewModel: ShareViewModel by activityViewModels()

    // 两个分享预览区域的 Surface 是否已可用于绘制

    private var momentsReady: Boolean = false
    private var sessionReady: Boolean = false

    // The surface callbacks and onResume both draw; they take turns, since a surface can be
    // locked only once at a time and a draw suspends while its canvas is locked.
    private val drawLock = Mutex()

    /**
     * 返回上一页。
     */
    fun onClickBack() {
        findNavController().popBackStack()
    }


    /**
     * 跳转编辑页。
     */
    fun onClickEdit() {
        launch(R.id.fragment_share_h5_edit)
    }


    /**
     * 《打开分享弹窗》
     * 打开弹窗，选择发送至朋友圈或聊天界面，根据选择进行 URL分享。
     * 分享的内容将继承至 viewModels 中的 h5Content
     */
    fun onClickShare() {
        val context = requireContext()
        val shareDialog = ShareDialog(context).apply {
            // The session and moments handlers differ only in the share target passed to
            // WXUtil.share.
            onShareToSession {
                lifecycleScope.launch {
                    // Falls back to defaultContent when the LiveData holds null, so the shared
                    // text is never null.
                    val h5Content = mViewModel.h5Content.value ?: mViewModel.defaultContent
                    val h5Bitmap = mViewModel.generateH5Image(requireContext())
                    // 重新获取分享链接
                    QRCodeModel.requestGetLink()
                    WXUtil.share(Url, Session).param(QRCodeModel.link.url, h5Content, h5Bitmap)
                }
            }
            onShareToMoments {
                lifecycleScope.launch {
                    val h5Content = mViewModel.h5Content.value ?: mViewModel.defaultContent
                    val h5Bitmap = mViewModel.generateH5Image(requireContext())
                    // 重新获取分享链接
                    QRCodeModel.requestGetLink()
                    WXUtil.share(Url, Moments).param(QRCodeModel.link.url, h5Content, h5Bitmap)
                }
            }
        }
        // A new ShareDialog is created on each click. isDestroyOnDismiss(true) asks XPopup to
        // discard it once it closes.
        XPopup
            .Builder(context)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(false)
            .asCustom(shareDialog)
            .show()
    }

    /**
     * 加载文本字段至预览布局内。
     */
    private fun loadContent(content: String?) {
        // A null value, for example before the LiveData is set, shows defaultContent. Both
        // previews always get the same title.
        val data = content ?: mViewModel.defaultContent
        mBinding.tvPreviewMomentsTitle.text = data
        mBinding.tvPreviewSessionTitle.text = data
    }

    /**
     * 获取一个绘图对象，直接重写 SurfaceView 中所表示的部分。
     */
    private suspend fun drawSurface(v: SurfaceView) = drawLock.withLock {
        val surface = v.holder
        // Null once the surface is gone while this draw waited for the lock.
        val canvas = surface.lockCanvas() ?: return@withLock
        val context = requireContext()
        this.mViewModel.drawH5BusinessCard(context, canvas)
        surface.unlockCanvasAndPost(canvas)
    }

    override fun onResume() {
        super.onResume()
        /**
         * 《分享预览页》
         * 在用户返回本界面时触发读取布局内容以应用至 SurfaceView 中。
         * 如果编辑页编辑并保存了内容，那么应该对本界面中所展示的卡片样式进行重绘。
         */
        // 异步通知 ViewModel 重载数据
        lifecycleScope.launch {
            // The reload is awaited before either flag is checked, so the repaint below uses the
            // reloaded data.
            async {
                mViewModel.reload()
            }.await()
            // lockCanvas is only usable between surfaceCreated and surfaceDestroyed, so each
            // preview is drawn only while its flag is set; a surface created after this check is
            // drawn by its surfaceCreated callback.
            if(momentsReady) {
                this@ShareH5PreviewFragment.drawSurface(mBinding.svPreviewMomentsImage)
            }
            if(sessionReady) {
                this@ShareH5PreviewFragment.drawSurface(mBinding.svPreviewSessionImage)
            }
        }
    }

    /**
     * 《恢复原始内容状态》
     * 离开本页时重置自定义图片状态。
     */
    override fun onDetach() {
        super.onDetach()
        // 设置未保存，恢复至原始内容
        this.mViewModel.h5UseCustomImage = false
        this.mViewModel.h5Image.value = null
    }

    /**
     * 绑定 ViewLifecycleOwner 并触发数据填充
     */
    override fun initViewDataBinding() {
        mBinding.setV(this)
        val h5Content = mViewModel.h5Content
        // Bound to viewLifecycleOwner, so title updates stop once the view is destroyed and resume
        // with the next view.
        h5Content.observe(viewLifecycleOwner
        ) {
            this.loadContent(it)
        }

        // 监听 SurfaceView 重绘状态
        mBinding.svPreviewMomentsImage.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                momentsReady = true
                lifecycleScope.launch {
                    if (momentsReady) {
                        this@ShareH5PreviewFragment.drawSurface(mBinding.svPreviewMomentsImage)
                    }
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            // Clearing the flag stops any later onResume or pending callback coroutine from
            // locking a canvas on a surface that is gone.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                momentsReady = false
            }
        })
        // Mirrors the moments callback for the session preview, using sessionReady.
        mBinding.svPreviewSessionImage.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                sessionReady = true
                lifecycleScope.launch {
                    if (sessionReady) {
                        this@ShareH5PreviewFragment.drawSurface(mBinding.svPreviewSessionImage)
                    }
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                sessionReady = false
            }
        })
    }
}
