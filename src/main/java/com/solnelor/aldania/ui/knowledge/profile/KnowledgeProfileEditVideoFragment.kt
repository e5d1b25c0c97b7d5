/*
 * Shows the user's uploaded introduction videos in a two-column grid and lets them upload a new
 * video, pin or unpin a video, or delete one. Every change (upload, pin, unpin, delete) ends, on
 * success, in refresh(true), which reloads ProfileRepository.reviews and rebuilds the adapter's
 * models from that list. A picked URI goes from onPickFinish into viewModel.videoUri, and upload
 * reads it back from there. The row action popup and the confirm dialog route their clicks back
 * into the private request methods.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.network.ServiceLocator
import app.base.BaseFragment
import coil3.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditVideoBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileEditVideoVideoBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.common.ext.dp
import insets.awaitStatusBarHeight
import knowledge.KnowledgeProfileEditVideoViewModel
import knowledge.KnowledgeVideoItem
import com.solnelor.aldania.ext.launch
import app.talrolia.TalroLiaLauncher
import app.talrolia.PickerFactory
import repository.ProfileRepository
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import com.solnelor.aldania.common.ext.toast
import model.upload.UploadModel

/**
 * Fragment for editing knowledge profile videos
 */
class KnowledgeProfileEditVideoFragment : BaseFragment<FragmentKnowledgeProfileEditVideoBinding>(
    LayoutIds.fragment_knowledge_profile_edit_video
) {

    private val viewModel: KnowledgeProfileEditVideoViewModel by viewModels()
    /**
     * Built on first use, so the picker is created the first time pickVideos runs; picked URIs
     * come back asynchronously through onPickFinish.
     */
    private val picker: TalroLiaLauncher by lazy {
        PickerFactory.createForFragment(this).withCallback(::onPickFinish)
    }

    // region Initialization

    override fun initViews() {
        binding.setFragment(this)
        setupRecyclerView()
    }

    override suspend fun initEdgeToEdge() {
        val root = binding.header.root
        // Suspends until the status bar height is known, then sets it as the header's top padding
        // and keeps the other three paddings.
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
    }

    // endregion

    // region Public Methods
    /**
     * Opens the picker to upload a video.
     */
    fun pickVideos() {
        picker.showPickDialog(false, "上传我的视频")
    }

    /**
     * Navigates back to the previous screen
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Refreshes the video list from server
     */
    fun refresh(refresh: Boolean = false, ignore: Boolean = false) = fragmentScope.launchTask {
        val response = ProfileRepository.requestGetReviews(refresh, ignore)
        // A failed load shows the server message and then leaves this screen.
        if (response.isError) {
            response.message.toast()
            navigateBack()
        } else {
            // With no videos, this screen pops itself first and then opens the no-video
            // destination.
            if (ProfileRepository.reviews.isEmpty()) {
                navigateBack()
                launch(ViewIds.no_video_destination)
            } else {
                binding.videoList.bindingAdapter.models =
                    ProfileRepository.reviews.map { KnowledgeVideoItem(video = it) }
            }
        }
    }

    /**
     * Shows action dialog for video (top, delete)
     */
    fun showActionDialog(item: KnowledgeVideoItem): BasePopupView =
        KnowledgeProfileEditVideoDialog(requireContext()).setOnBindListener { dialog, binding ->
            if (item.video.isTop == 1) {
                // When isTop is 1 the first action pins the video; any other value offers
                // unpinning, which matches onBind showing the top tag only for 2.
                binding.firstText.setText("置顶")
                binding.firstText.setOnClickListener {
                    topVideo(item, dialog)
                }
            } else {
                binding.firstText.setText("取消置顶")
                binding.firstText.setOnClickListener {
                    untopVideo(item, dialog)
                }
            }
            // Delete does not run right away: it opens a confirmation dialog and closes this
            // popup.
            binding.secondText.setOnClickListener {
                deleteVideoDialog(item, dialog)
            }
        }.showWithStyle()

    // endregion

    // region Private Methods
    /**
     * Sets up the RecyclerView for video list with 2-column grid
     */
    private fun setupRecyclerView() {
        // Two columns with 8dp gaps in both directions, drawn in color 0.
        binding.videoList.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            setColor(0)
        }.setup {
            addType<KnowledgeVideoItem>(LayoutIds.item_knowledge_profile_edit_video_video)
            onBind {
                val binding = getBinding<ItemKnowledgeProfileEditVideoVideoBinding>()
                val data = getModel<KnowledgeVideoItem>()
                // Only isTop == 2 shows the tag, so for example a value of 1 or 0 hides it.
                binding.topTag.visibility = if (data.video.isTop == 2) View.VISIBLE else View.GONE
                with(binding.ivImage) {
                    load(data.video.url)
                }
            }
            // Tapping a row's layout_video area opens the action popup for that row's model.
            onClick(ViewIds.layout_video) {
                showActionDialog(getModel())
            }
        }
        // Starts the first load once the adapter exists, so the models set in refresh have
        // somewhere to go.
        refresh(true)
    }

    private fun onPickFinish(uris: List<Uri>) {
        // Only the first URI is used, and an empty list or Uri.EMPTY leaves everything unchanged.
        uris.firstOrNull()?.takeIf { it != Uri.EMPTY }?.let {
            viewModel.videoUri = it
            upload()
        }
    }

    private fun topVideo(item: KnowledgeVideoItem, dialog: KnowledgeProfileEditVideoDialog) {
        top(item.video.id)
        // The popup closes at once, without waiting for the request to finish.
        dialog.dismiss()
    }

    private fun untopVideo(item: KnowledgeVideoItem, dialog: KnowledgeProfileEditVideoDialog) {
        untop(item.video.id)
        dialog.dismiss()
    }

    private fun deleteVideoDialog(item: KnowledgeVideoItem, dialog: KnowledgeProfileEditVideoDialog) {
        // Deletion runs only when textMessage in the confirm dialog is clicked; the action popup
        // is dismissed below while this dialog stays open.
        ConfirmDialog(requireContext()).setOnCreate { confirm, binding ->
            binding.textAction.text = "是否删除该视频"
            binding.textMessage.setOnClickListener {
                delete(item.video.id)
                confirm.dismiss()
            }
        }.showDialog()
        dialog.dismiss()
    }

    /**
     * Pins a video to the top of the list
     */
    private fun top(id: Int) = fragmentScope.launchTask {
        // The first argument is 1 here and 2 in untop; that value alone decides pin or unpin.
        val response = ServiceLocator.userApi.topIntroductionVideo(1, id)
        if (response.isSuccess) {
            "置顶成功".toast()
            refresh(true)
        } else {
            response.message.toast()
        }
    }

    /**
     * Unpins a video from the top of the list
     */
    private fun untop(id: Int) = fragmentScope.launchTask {
        val response = ServiceLocator.userApi.topIntroductionVideo(2, id)
        if (response.isSuccess) {
            "取消置顶成功".toast()
            refresh(true)
        } else {
            response.message.toast()
        }
    }

    /**
     * Uploads selected video
     */
    private fun upload() = fragmentScope.launchTask {
        with(viewModel.videoUri) {
            val resp = UploadModel.requestUploadIntroductionVideo(this)
            // The server message is shown on both success and failure, while the other requests
            // show their own text on success.
            resp.message.toast()
            if (resp.isSuccess) {
                refresh(true)
            }
        }
    }

    /**
     * Deletes a video
     */
    private fun delete(id: Int) = fragmentScope.launchTask {
        // The list reloads only after a successful delete; on failure the server message is shown
        // and the grid is left as it is.
        val response = ServiceLocator.userApi.deleteIntroductionVideo(id)
        if (response.isSuccess) {
            "删除成功".toast()
            refresh(true)
        } else {
            response.message.toast()
        }
    }
    // endregion
}
