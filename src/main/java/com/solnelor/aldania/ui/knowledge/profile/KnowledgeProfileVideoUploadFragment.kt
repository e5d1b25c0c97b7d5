/*
 * Lets the user pick media and uploads it through the activity-scoped KnowledgeViewModel. Tapping
 * upload opens the picker. onPickFinish takes the first non-empty Uri, stores it on the view model
 * and starts upload, which shows a rounded preview and awaits requestUpload under the loading
 * scope. A blank error string counts as success: a toast is shown, this screen is popped and the
 * video profile screen is opened. Any other string is toasted as the error. initViewDataBinding
 * must run before onClickUpload, because it creates the picker.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileVideoUploadBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.ui.knowledge.KnowledgeViewModel
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.Job

class KnowledgeProfileVideoUploadFragment :
    BaseFragment<FragmentKnowledgeProfileVideoUploadBinding>(
        R.layout.fragment_knowledge_profile_video_upload
    ) {
    private lateinit var picker: MediaPicker
    private val mViewModel: KnowledgeViewModel by activityViewModels()

    /**
     * Crops the preview to fill its view, then rounds the corners by 12.sdp.
     */
    private val transformer: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(12.sdp)
        )
    }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickUpload() {
        picker.openDialog(false)
    }

    private fun upload(): Job {
        return loadingScope.launch {
            Glide.with(this@KnowledgeProfileVideoUploadFragment)
                .load(mViewModel.uri)
                .transform(transformer)
                .into(mBinding.ivUpload)
            val err = mViewModel.requestUpload()
            if (err.isNotBlank()) {
                err.toast()
            } else {
                "上传成功".toast()
                // Pops this screen before navigating, so the upload screen is not left beneath the
                // video screen.
                findNavController().popBackStack()
                this@KnowledgeProfileVideoUploadFragment.launch(R.id.fragment_knowledge_profile_video)
            }
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        picker = PickerHelper
            .withContext(this)
            .addCallback(::onPickFinish)
    }

    private fun onPickFinish(uris: List<Uri>) {
        uris
            .firstOrNull()
            ?.takeIf { it != Uri.EMPTY }
            ?.let {
                mViewModel.uri = it
                upload()
            }
    }
}
