package com.solnelor.aldania.ui.knowledge.profile

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileVideoBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileVideoBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.ui.knowledge.KnowledgeViewModel
import com.solnelor.aldania.widget.ConfirmDialog
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.Job

/**
 * Shows the user's introduction videos in a grid, where each video can be pinned to the top or
 * deleted, and lets the user pick and upload a new one.
 */
class KnowledgeProfileVideoFragment :
    BaseFragment<FragmentKnowledgeProfileVideoBinding>(R.layout.fragment_knowledge_profile_video) {

    /**
     * Scoped to the activity, so the picked uri set in onPickFinish lives in the view model that
     * other screens in the same activity share.
     */
    private val mViewModel: KnowledgeViewModel by activityViewModels()

    /**
     * Assigned in initViewDataBinding, so onClickUpload must not run before that point.
     */
    private lateinit var picker: MediaPicker

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickUpload() {
        picker.openDialog(false)
    }

    /**
     * requestUpload reports failure as a non-blank message; a blank message counts as success, and
     * the list is then reloaded with refresh set to true.
     */
    private fun upload() = loadingScope.launch {
        val error = mViewModel.requestUpload()
        if (error.isNotBlank()) {
            error.toast()
        } else {
            "上传成功".toast()
            refresh(true)
        }
    }

    /**
     * Each call toasts the server message, whatever the outcome.
     */
    private fun refresh(
        refresh: Boolean = false,
        ignore: Boolean = false
    ) = loadingScope.launch {
        val resp = AccountModel.requestGetIntroductionVideos(refresh, ignore)
        resp.msg.toast()
        // When no videos are left, this screen is removed from the back stack and the upload
        // screen opens in its place.
        if (AccountModel.videos.isEmpty()) {
            findNavController().popBackStack()
            launch(R.id.fragment_knowledge_profile_video_upload)
        } else {
            // The newest video comes first: times 5, 9 and 7 are shown in the order 9, 7, 5.
            mBinding.rvVideos.bindingAdapter.models =
                AccountModel.videos.sortedByDescending { it.time }.map { VideoItem(it) }
        }
    }

    /**
     * The list is reloaded whether or not pinning succeeded.
     */
    private fun top(id: Int) = loadingScope.launch {
        val resp = API.user.topIntroductionVideo(id)
        resp.msg.toast()
        refresh(true)
    }

    /**
     * The list is reloaded only when status is "ok"; on any other status the message is shown and
     * the list stays as it is.
     */
    internal fun delete(id: Int) = loadingScope.launch {
        val resp = API.user.deleteIntroductionVideo(id)
        if (resp.status != "ok") {
            resp.msg.toast()
        } else {
            refresh(true)
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // The picker is created before initVideos so that it is ready by the time the first load
        // starts.
        picker = PickerHelper.withContext(this).addCallback(::onPickFinish)
        initVideos()
    }

    private fun initVideos() = mBinding.rvVideos.run {
        // Two columns with transparent 8.sdp gaps between the items.
        grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.sdp)
            color = Color.TRANSPARENT
        }.setup {
            addType<VideoItem>(R.layout.item_knowledge_profile_video)
            onClick(R.id.iv_edit) {
                val item = getModel<VideoItem>()
                openEditDialog(item)
            }
            onBind {
                val b = getBinding<ItemKnowledgeProfileVideoBinding>()
                val item = getModel<VideoItem>()
                // The pinned badge shows only when isTop equals 2; any other value hides it.
                b.tvTop.isVisible = item.data.isTop == 2
                // Glide is bound to the fragment's lifecycle, so a load that is still pending
                // stops when the view goes away.
                Glide.with(this@KnowledgeProfileVideoFragment)
                    .load(item.data.url)
                    .transform(transformer)
                    .into(b.ivImage)
            }
        }
        refresh(true)
    }

    internal fun openEditDialog(item: VideoItem) {
        KnowledgeProfileVideoDialog(requireContext()).setup { dialog, binding ->
            binding.tvTop.setOnClickListener {
                // The edit dialog closes right after pinning starts, without waiting for the
                // result.
                top(item.data.id)
                dialog.dismiss()
            }
            binding.tvDelete.setOnClickListener {
                ConfirmDialog(requireContext())
                    .setup { confirmBinding ->
                        confirmBinding.textAction.text = "是否删除该视频"
                        // Deletion runs only when the user taps textMessage in the confirmation
                        // dialog.
                        confirmBinding.textMessage.setOnClickListener {
                            delete(item.data.id)
                            dismiss()
                        }
                    }
                    .build()
                // The edit dialog closes as soon as the confirmation dialog is built.
                dialog.dismiss()
            }
        }.build()
    }

    /**
     * Built once on first use and shared by every item; the image is cropped first, so the rounded
     * corners apply to the cropped image.
     */
    private val transformer: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(CenterCrop(), RoundedCorners(6.sdp))
    }

    /**
     * Only the first picked uri is used; an empty list or Uri.EMPTY does nothing, and a valid uri
     * is stored in the view model before upload starts.
     */
    internal fun onPickFinish(uris: List<Uri>) {
        uris.firstOrNull()?.run {
            if (this != Uri.EMPTY) {
                mViewModel.uri = this
                upload()
            }
        }
    }
}
