/*
 * Lets the user edit the mini-program share text and its preview image. A working copy lives in
 * this fragment's own view model: it is seeded from the activity-scoped ShareViewModel when the
 * binding is set up, and copied back only on save. The preview is drawn straight onto a
 * SurfaceView. With no image chosen, the parent view model draws the default card; otherwise Glide
 * loads the image off the main thread and BusinessCardGenerator draws it. An image comes from the
 * picker or from tapping a cover in the "mines" grid, which is re-requested on every resume.
 */
package com.solnelor.aldania.ui.home.share

import android.net.Uri
import android.view.SurfaceHolder
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentShareMiniProgramEditBinding
import com.solnelor.aldania.databinding.ItemMarketingCardMoreBinding
import com.solnelor.aldania.poster.BusinessCardGenerator
import com.solnelor.aldania.ui.marketing.bean.MarketingCardItem
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException

/**
 * 编辑小程序内容
 */
class ShareMiniProgramEditFragment : BaseFragment<FragmentShareMiniProgramEditBinding>(R.layout.fragment_share_mini_program_edit) {

    /**
     * True only between surfaceCreated and surfaceDestroyed. While false, loadImage skips drawing,
     * and surfaceCreated calls loadImage again once the surface exists.
     */
    private var ready = false

    internal val mViewModel by viewModels<ShareMiniProgramEditViewModel>()
    private val mParentViewModel by activityViewModels<ShareViewModel>()

    private val picker by lazy { PickerHelper.withContext(this).addCallback { onPickFinish(it) } }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    /**
     * Leaving through back without saving leaves the shared view model untouched. The custom-image
     * flag is true exactly when a working image is set.
     */
    fun onClickSave() {
        mParentViewModel.miniProgramContent.value = mViewModel.content.value
        mParentViewModel.miniProgramImage.value = mViewModel.image
        mParentViewModel.miniProgramUseCustomImage = mViewModel.image != null
        onClickBack()
    }

    fun onClickLoadImage() {
        picker.openDialog()
    }

    /**
     * Without an image, the default card is drawn at once. With an image, Glide's blocking get
     * runs on the IO dispatcher. A load failure (ExecutionException) ends the coroutine without
     * drawing, so the previous frame stays on screen.
     */
    fun loadImage() = lifecycleScope.launch {
        val image = mViewModel.image
        if (image == null) {
            if (!ready) return@launch
            // lockCanvas gives null when the surface cannot be drawn on; nothing is drawn then.
            val canvas = mBinding.svImage.holder.lockCanvas() ?: return@launch
            val context = requireContext()
            mParentViewModel.drawMiniProgramBusinessCard(context, canvas)
            // Each successful lock must be paired with this call, which shows the frame and
            // releases the canvas.
            mBinding.svImage.holder.unlockCanvasAndPost(canvas)
        } else {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    Glide.with(this@ShareMiniProgramEditFragment)
                        .asBitmap()
                        .load(image)
                        .transform(RoundedCorners(16))
                        .submit()
                        .get()
                } catch (e: ExecutionException) {
                    null
                }
            } ?: return@launch
            // Checked again after the load because the surface may have been destroyed while the
            // image was loading.
            if (ready) {
                val canvas = mBinding.svImage.holder.lockCanvas() ?: return@launch
                val context = requireContext()
                BusinessCardGenerator.drawMiniProgram(context, canvas, bitmap)
                mBinding.svImage.holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    private fun refreshMines() = lifecycleScope.launch {
        try {
            mViewModel.requestGetMines()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed request keeps the list that is already shown.
            return@launch
        }
        // The grid is updated only after the request succeeds.
        mBinding.rvMines.bindingAdapter.setModels(mViewModel.mineItems)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes back into view, including after returning
        // from another screen.
        refreshMines()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.vm = mViewModel
        // 加载缓存数据
        mViewModel.content.value = mParentViewModel.miniProgramContent.value
        mViewModel.image = mParentViewModel.miniProgramImage.value
        // 初始化
        mBinding.svImage.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                ready = true
                loadImage()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                ready = false
            }
        })
        initMines()
    }

    private fun initMines() {
        mBinding.rvMines.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.sdp)
            setColor(0)
        }.setup {
            addType<MarketingCardItem>(R.layout.item_marketing_card_more)
            onBind {
                val mBinding = getBinding<ItemMarketingCardMoreBinding>()
                val item = getModel<MarketingCardItem>()
                Glide.with(this@ShareMiniProgramEditFragment)
                    .load(item.data.cover)
                    .into(mBinding.ivImage)
                // In BRV toggle mode the checkbox shows the item's checked state; outside it, the
                // checkbox is hidden.
                if (toggleMode) {
                    mBinding.cbCheck.visibility = View.VISIBLE
                    mBinding.cbCheck.isChecked = item.checked
                } else {
                    mBinding.cbCheck.visibility = View.GONE
                }
            }
            // In toggle mode a tap flips the item's checked state. Otherwise the item's cover
            // becomes the working image and the preview is redrawn.
            onClick(R.id.item_root) {
                if (toggleMode) {
                    checkedSwitch(bindingAdapterPosition)
                    return@onClick
                }
                val item = getModel<MarketingCardItem>()
                mViewModel.image = item.data.cover
                loadImage()
            }
        }
    }

    internal fun onPickFinish(uris: List<Uri>) {
        // Only the first picked URI is used; an empty result leaves the current image unchanged.
        val uri = uris.firstOrNull() ?: return
        mViewModel.image = uri
        loadImage()
    }
}
