/*
 * Lets the user pick one video, previews it and uploads it as an introduction video. The picker
 * callback stores the URI in the view model and starts the upload coroutine.
 */
package com.solnelor.aldania.ui.knowledge.profile

import model.upload.UploadModel
import aj.KnowledgeProfileEditVideoUploadViewModel
import android.net.Uri
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil3.load
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditVideoUploadBinding
import app.uri.showToast
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.base.BaseFragment
import app.talrolia.PickerFactory
import com.solnelor.aldania.ext.launch
import insets.awaitStatusBarHeight

class KnowledgeProfileEditVideoUploadFragment :
    BaseFragment<FragmentKnowledgeProfileEditVideoUploadBinding>(LayoutIds.fragment_knowledge_profile_edit_video_upload) {

    val viewModel by viewModels<KnowledgeProfileEditVideoUploadViewModel>()

    /**
     * Created lazily on first use, so the picker is built only once the sheet is shown.
     */
    private val uploadMenu by lazy {
        PickerFactory.createForFragment(this).withCallback(::onPickFinish)
    }

    private fun onPickFinish(medias: List<Uri>) {
        // Only the first picked item is used. An empty list or Uri.EMPTY starts no upload.
        medias.firstOrNull()?.takeIf { it != Uri.EMPTY }?.let {
            viewModel.videoUri = it
            startUpload()
        }
    }

    private fun startUpload() = fragmentScope.launchWithDefaults {
        // Starts the preview before the upload request, so the chosen video shows while it runs.
        binding.uploadPreview.load(viewModel.videoUri)
        val result = UploadModel.requestUploadIntroductionVideo(viewModel.videoUri)
        if (result.isSuccess()) {
            "上传成功".showToast()
            findNavController().navigateUp()
            launch(ViewIds.produce_record)
        } else {
            // On failure the screen stays open, so the user can pick again.
            result.message().showToast()
        }
    }

    // Pushes the top bar below the status bar inset
    override suspend fun initEdgeToEdge() {
        binding.header.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    override fun initViews() {
        // Gives the layout this fragment, so it can call the public methods.
        binding.setFragment(this)
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    fun showUploadSheet() {
        uploadMenu.showPickDialog(false, "上传我的视频")
    }
}
