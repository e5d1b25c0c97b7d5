/*
 * An edit screen where the user sets a title and optionally picks an image, both held in a
 * ShareInfoViewModel so they survive view recreation. When no image is chosen, the image view
 * shows a poster painted from the QR code, nickname and avatar into a bitmap sized to that view.
 * The drawn flag keeps draw() idle until that poster exists, and every avatarUri change then
 * redraws. openPreview hands the title and image to the parent fragment manager as a result and
 * leaves the screen.
 */
package com.solnelor.aldania.ui.home.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.bundle.getParcelableOrNull
import coil3.load
import com.solnelor.aldania.databinding.FragmentHomeShareH5EditBinding
import app.uri.BitmapDefaults
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.talrolia.PickerFactory
import repository.ProfileRepository
import repository.AvatarRepository
import com.solnelor.aldania.R.layout as LayoutIds
import app.ui.sharerender.ShareInfoViewModel
import app.ui.sharerender.SharePosterPainter
import insets.awaitStatusBarHeight
import java.util.concurrent.atomic.AtomicBoolean

class HomeShareH5EditFragment : BaseFragment<FragmentHomeShareH5EditBinding>(LayoutIds.fragment_home_share_h5_edit) {

    companion object {}

    private val viewModel: ShareInfoViewModel by viewModels()
    private val picker by lazy {
        PickerFactory.createForFragment(this).withCallback(::onPickFinish)
    }

    private var drawBitmap = BitmapDefaults.placeholder()

    /**
     * Set to true only after the poster bitmap is painted; until then draw() returns early.
     */
    private var drawn = AtomicBoolean(false)
    private val shareHelper by lazy {
        SharePosterPainter(requireContext())
    }

    private fun onPickFinish(uris: List<Uri>) {
        // An empty pick list returns early and keeps the current image.
        viewModel.avatarUri.value = uris.firstOrNull() ?: return
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    fun clearImage() {
        // Uri.EMPTY means "no image", which makes draw() show the poster and hides backButton.
        viewModel.avatarUri.value = Uri.EMPTY
    }

    fun showTitledDialog() {
        picker.showPickDialog(function = "分享自定义图片H5")
    }

    fun openPreview() {
        // The result is set before navigating back, so the listener can read the title and image
        // under these keys.
        parentFragmentManager.setFragmentResult("result.key.home.share.h5.preview", bundleOf(
            "bundle.key.title" to viewModel.nameText.value,
            "bundle.key.image" to viewModel.avatarUri.value,
        ))
        navigateBack()
    }

    override suspend fun initEdgeToEdge() {
        // Push the header content below the status bar
        val header = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        header.setPadding(header.paddingLeft, statusBarHeight, header.paddingRight, header.paddingBottom)
    }

    override fun initViewDataBinding() {
        binding.fragment = this@HomeShareH5EditFragment
        binding.viewModel = viewModel
        // argumentsApplied lives in the view model, so a recreated view keeps the user's edits
        // instead of reapplying the original arguments.
        arguments?.takeIf { !viewModel.argumentsApplied }?.apply {
            viewModel.argumentsApplied = true
            viewModel.nameText.value = getString("bundle.key.title", "")
            viewModel.avatarUri.value = getParcelableOrNull("bundle.key.image", Uri::class.java)
                ?: Uri.EMPTY
        }
        // Render the default poster once the image view has its size
        binding.iconView.post {
            lifecycleScope.launch {
                drawBitmap = Bitmap.createBitmap(binding.iconView.width, binding.iconView.height, Bitmap.Config.RGB_565)
                Canvas(drawBitmap).apply {
                    shareHelper.draw(
                        this,
                        AvatarRepository.DEFAULT.qrCode,
                        ProfileRepository.DEFAULT.profile.nickname,
                        ProfileRepository.DEFAULT.profile.avatar,
                    )
                }
                // Marking the poster ready and drawing at once applies whichever image is chosen
                // at that point.
                drawn.set(true)
                draw()
            }
        }
        viewModel.avatarUri.observe(viewLifecycleOwner, ::onImageChange)
    }

    fun onImageChange(uri: Uri) {
        binding.backButton.visibility = if (uri != Uri.EMPTY) View.VISIBLE else View.GONE
        draw()
    }

    fun draw(): Job = lifecycleScope.launch {
        if (!drawn.get()) return@launch
        // A chosen image is loaded with Coil; otherwise the painted poster is shown.
        if (viewModel.avatarUri.value != Uri.EMPTY) {
            binding.iconView.load(viewModel.avatarUri.value)
        } else {
            binding.iconView.setImageBitmap(drawBitmap)
        }
    }
}
