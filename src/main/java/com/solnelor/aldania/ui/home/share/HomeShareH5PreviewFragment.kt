/*
 * Shows a share poster in two image views and shares a small snapshot of either view through a
 * two-option share dialog. The title and avatar URI come from fragment arguments once per
 * ViewModel, and later from fragment results. A coroutine fetches avatar details, paints a poster
 * into previewBitmap and then sets imageReady; from then on, every avatarUri change redraws both
 * views. When avatarUri is Uri.EMPTY, both views show the painted poster; otherwise both load the
 * URI.
 */
package com.solnelor.aldania.ui.home.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withScale
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import coil3.load
import coil3.request.allowHardware
import coil3.request.crossfade
import com.lxj.xpopup.core.BasePopupView
import com.solnelor.aldania.databinding.FragmentHomeShareH5PreviewBinding
import com.solnelor.aldania.dialog.ShareDialog
import app.bundle.getParcelableOrNull
import com.solnelor.aldania.common.ext.dp
import insets.awaitStatusBarHeight
import com.solnelor.aldania.R.id as ViewIds
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import com.solnelor.aldania.ext.launch
import repository.ProfileRepository
import repository.WechatRepository
import repository.AvatarRepository
import app.ui.sharerender.PosterInfoViewModel
import app.ui.sharerender.SharePosterPainter
import app.aigc.WXHelper

class HomeShareH5PreviewFragment : BaseFragment<FragmentHomeShareH5PreviewBinding>() {

    val shareViewModel: PosterInfoViewModel by viewModels()

    /**
     * Blocks drawImage until the poster coroutine has painted previewBitmap, so avatarUri
     * emissions that arrive earlier do nothing.
     */
    private val imageReady = AtomicBoolean(false)
    /**
     * A 64dp square RGB_565 bitmap with no alpha channel; the painter draws straight into it, and
     * it is the image both views show when avatarUri is Uri.EMPTY.
     */
    private var previewBitmap = createBitmap(64.dp, 64.dp, Bitmap.Config.RGB_565)

    private val shareHelper by lazy { SharePosterPainter(requireContext()) }

    override fun initViewDataBinding() {
        // 初始化UI事件绑定
        binding.setFragment(this)
        binding.setViewModel(shareViewModel)

        // 初始化ViewModel
        arguments?.takeIf { !shareViewModel.argumentsApplied }?.let {
            shareViewModel.argumentsApplied = true
            shareViewModel.nameText.value = it.getString("bundle.key.title", "")
            shareViewModel.avatarUri.value = it.getParcelableOrNull("bundle.key.image", Uri::class.java) ?: Uri.EMPTY
        }

        // 监听Bundle参数更新
        parentFragmentManager.setFragmentResultListener("result.key.home.share.h5.preview", viewLifecycleOwner) { requestKey, bundle ->
            if (requestKey != "result.key.home.share.h5.preview") return@setFragmentResultListener
            shareViewModel.nameText.value = bundle.getString("bundle.key.title", "")
            shareViewModel.avatarUri.value = bundle.getParcelableOrNull("bundle.key.image", Uri::class.java) ?: Uri.EMPTY
        }

        // requestGetDetail is awaited before AvatarRepository.qrCode is read for painting.
        lifecycleScope.launch {
            AvatarRepository.requestGetDetail()
            shareHelper.draw(
                Canvas(previewBitmap),
                AvatarRepository.qrCode,
                ProfileRepository.profile.name,
                ProfileRepository.profile.introduction
            )
            imageReady.set(true)
            // Needed because observer calls made before imageReady was set were skipped, so
            // nothing has been drawn yet.
            onImageChange(Uri.EMPTY)
        }

        // LiveData also delivers the current value when observing starts; before the poster is
        // ready, that call is a no-op.
        shareViewModel.avatarUri.observe(viewLifecycleOwner, ::onImageChange)

    }

    private fun onImageChange(uri: Uri) {
        redrawIfReady()
        redrawIfReadyAgain()
    }

    fun redrawIfReady() {
        if (imageReady.get()) {
            drawImage()
        }
    }

    fun redrawIfReadyAgain() {
        if (imageReady.get()) {
            drawImage()
        }
    }

    /**
     * Each call launches a new coroutine that applies the current avatarUri to both views.
     */
    fun drawImage() = lifecycleScope.launch {
        if (shareViewModel.avatarUri.value == Uri.EMPTY) {
            binding.secondImage.setImageBitmap(previewBitmap)
            binding.firstImage.setImageBitmap(previewBitmap)
        } else {
            binding.secondImage.load(shareViewModel.avatarUri.value) {
                crossfade(true)
                // Hardware bitmaps cannot be drawn onto a software Canvas, and the share handlers
                // later draw these views into one.
                allowHardware(false)
            }
            binding.firstImage.load(shareViewModel.avatarUri.value) {
                crossfade(true)
                allowHardware(false)
            }
        }
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * 创建一个弹窗：分享到微信专用的弹窗
     */
    fun createShareDialog(): BasePopupView {
        // Inside this lambda, binding is the dialog's binding, not the fragment's; the icon and
        // the label both trigger the same handler.
        return ShareDialog(requireContext()).setBindCallback { _, binding ->
            binding.sessionGroup.visibility = View.VISIBLE
            binding.sessionIcon.setOnClickListener { onClickDialogSession() }
            binding.sessionLabel.setOnClickListener { onClickDialogSession() }

            binding.momentsGroup.visibility = View.VISIBLE
            binding.momentsIcon.setOnClickListener { onClickDialogMoments() }
            binding.momentsLabel.setOnClickListener { onClickDialogMoments() }
        }.showWithConfig()
    }

    /**
     * 跳到H5分享页
     */
    fun openH5Share() = launch(ViewIds.homeShareH5, bundleOf(
        "bundle.key.title" to shareViewModel.nameText.value,
        "bundle.key.image" to shareViewModel.avatarUri.value,
    ))

    fun onClickDialogSession() = lifecycleScope.launch {
        val text = shareViewModel.nameText.value.orEmpty() // 微信分享文案
        val bitmap = createBitmap(64.dp, 64.dp, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Maps the view width onto 64dp, e.g. 64dp = 192px on a 720px-wide view gives 0.267, so
        // the full width fits; height uses the same factor, so anything below the scaled 64dp is
        // cut off.
        val scale = 64f.dp / binding.firstImage.width
        // The bitmap has no alpha, so white fills any transparent areas of the view.
        canvas.drawColor(Color.WHITE)
        canvas.withScale(scale, scale, 0.0f, 0.0f) {
            binding.firstImage.draw(this)
        }
        // The link is fetched after the snapshot, so the shared image shows the view as it was at
        // click time.
        val shareLink = WechatRepository.requestGetShareLink()
        WXHelper.shareUrlToSession(shareLink.data.url, text, bitmap)
    }

    fun onClickDialogMoments() = lifecycleScope.launch {
        val text = shareViewModel.nameText.value.orEmpty() // 微信分享文案
        val bitmap = createBitmap(64.dp, 64.dp, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Same steps as the session share, but with secondImage as the source.
        val scale = 64f.dp / binding.secondImage.width
        canvas.drawColor(Color.WHITE)
        canvas.withScale(scale, scale, 0.0f, 0.0f) {
            binding.secondImage.draw(this)
        }
        val shareLink = WechatRepository.requestGetShareLink()
        WXHelper.shareUrlToMoments(shareLink.data.url, text, bitmap)
    }

    override suspend fun initEdgeToEdge() {
        val root = binding.header.root
        // Waits for the status bar height, then sets it as the header's top padding and keeps the
        // other sides; repeated calls replace the value rather than add to it.
        val top = requireActivity().awaitStatusBarHeight()
        root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
    }

    companion object

}
