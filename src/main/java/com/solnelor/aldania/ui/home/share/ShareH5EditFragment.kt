/*
 * Lets the user edit the text and optional picture of a shared H5 card, then writes them back to
 * the activity-scoped share state. On setup the fragment copies the shared content and image into
 * its own view model, and saving copies them back. The preview surface is drawn only while its
 * holder reports that it exists. A picked image is loaded by Glide with rounded corners and
 * stretched to fill the surface; with no image, the parent view model draws the default business
 * card.
 */
package com.solnelor.aldania.ui.home.share

import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.view.SurfaceHolder
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentShareH5EditBinding
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException

class ShareH5EditFragment : BaseFragment<FragmentShareH5EditBinding>(R.layout.fragment_share_h5_edit) {
    private val mViewModel: ShareH5EditViewModel by viewModels()
    private val mParentViewModel: ShareViewModel by activityViewModels()
    /**
     * Built lazily on first use, so the picker only exists once a dialog is opened, and each pick
     * result is passed to onPickFinish.
     */
    private val picker: MediaPicker by lazy {
        PickerHelper.withContext(this)
            .addCallback(this::onPickFinish)
    }

    // Whether the preview surface currently exists and can be drawn on
    var ready = false

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickSave() {
        mParentViewModel.h5Content.value = mViewModel.content.value
        mParentViewModel.h5Image.value = mViewModel.image
        // The flag depends only on whether an image was picked, so a null image means the default
        // card.
        mParentViewModel.h5UseCustomImage = mViewModel.image != null
        onClickBack()
    }

    fun onClickLoadImage() {
        picker.openDialog()
    }

    private fun loadImage() = lifecycleScope.launch {
        val uri = mViewModel.image
        if (uri != null) {
            withContext(Dispatchers.IO) {
                val bitmap = try {
                    Glide.with(this@ShareH5EditFragment)
                        .asBitmap()
                        .load(uri)
                        .transform(RoundedCorners(16))
                        .submit()
                        .get()
                } catch (e: ExecutionException) {
                    return@withContext
                }
                // Checked after the blocking load, because the surface may have been destroyed
                // while Glide was working.
                if (ready) {
                    // If the surface cannot be locked, nothing is drawn.
                    val canvas = mBinding.svImage.holder.lockCanvas() ?: return@withContext
                    // A null source rectangle uses the whole bitmap, which is scaled to the full
                    // surface without keeping its aspect ratio.
                    canvas.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), Paint(0))
                    mBinding.svImage.holder.unlockCanvasAndPost(canvas)
                }
            }
        } else if (ready) {
            val canvas = mBinding.svImage.holder.lockCanvas() ?: return@launch
            mParentViewModel.drawH5BusinessCard(requireContext(), canvas)
            mBinding.svImage.holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.vm = mViewModel
        // Seeds the editor from shared state before the surface callback can fire, so the first
        // loadImage sees the existing image.
        mViewModel.content.value = mParentViewModel.h5Content.value
        mViewModel.image = mParentViewModel.h5Image.value
        mBinding.svImage.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Set before loadImage, so both drawing branches are allowed to run.
                ready = true
                loadImage()

            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                ready = false
            }

        })
    }

    fun onPickFinish(result: List<Uri>) {
        val uri = result.firstOrNull()
        // A cancelled or empty pick keeps the current image and preview.
        if (uri == null) {
            return
        }
        mViewModel.image = uri
        loadImage()
    }
}
