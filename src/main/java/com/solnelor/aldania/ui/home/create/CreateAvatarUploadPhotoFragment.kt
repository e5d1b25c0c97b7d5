/*
 * Lets the user pick a photo, shows it with rounded corners and submits it for avatar creation.
 * onClickSelect shows a consent dialog before opening the picker. onPickFinish stores the chosen
 * Uri in the activity-scoped view model and calls loadImage. loadImage decodes the image off the
 * main thread, displays it and passes the result of scale() to uploadPhoto. A response with status
 * "ok" navigates to the speaker selection screen; any other status toasts the server message.
 */
package com.solnelor.aldania.ui.home.create

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.databinding.FragmentCreateAvatarUploadPhotoBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.ext.scale
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.uitls.CacheUtil
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateAvatarUploadPhotoFragment : BaseFragment<FragmentCreateAvatarUploadPhotoBinding>(R.layout.fragment_create_avatar_upload_photo) {

    /**
     * Scoped to the activity, so the chosen image is shared with other fragments of the same
     * activity.
     */
    private val mViewModel by activityViewModels<CreateAvatarViewModel>()

    /**
     * Built on first use, and every pick result is routed to onPickFinish.
     */
    private val picker: MediaPicker by lazy {
        PickerHelper.withContext(this)
            .addCallback(::onPickFinish)
    }

    /**
     * Created once and reused for each load, with a 16.sdp corner radius.
     */
    private val transformer by lazy { RoundedCorners(16.sdp) }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickSelect() {
        XPopup.Builder(requireContext())
            .defaultStyle()
            .asConfirm(
                "",
                "即将使用您上传的图片人脸信息生成图片形象，此照片需经您本人授权同意。我们承诺将严格遵守相关法律法规和隐私政策，妥善保护您的个人信息。"
            ) {
                picker.openDialog()
            }.show()
    }

    private fun loadImage() = lifecycleScope.launch {
        val image = mViewModel.image
        // Uri.EMPTY means no photo has been chosen, so the view is cleared and nothing is
        // uploaded.
        if (image == Uri.EMPTY) {
            mBinding.ivPhoto.setImageDrawable(null)
            return@launch
        }
        // submit().get() blocks, so it runs on the IO dispatcher. Any load failure yields null and
        // ends the coroutine without display or upload.
        val bitmap = withContext(Dispatchers.IO) {
            try {
                Glide.with(this@CreateAvatarUploadPhotoFragment)
                    .asBitmap()
                    .load(image)
                    .transform(transformer)
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }
        } ?: return@launch
        mBinding.ivPhoto.setImageBitmap(bitmap)
        uploadPhoto(bitmap.scale())
    }

    private fun uploadPhoto(bitmap: Bitmap) = lifecycleScope.launch {
        val projectId = CacheUtil.projectId
        // A projectId below 1 is treated as unset, and the upload is skipped silently.
        if (projectId < 1) {
            return@launch
        }
        val response = UploadModel.requestUploadAvatarImage(projectId, bitmap)
        if (response.status == "ok") {
            "已成功提交您的个人数字分身创建任务，完成后首页将自动刷新".toast()
            this@CreateAvatarUploadPhotoFragment.launch(R.id.fragment_create_avatar_select_speaker)
        } else {
            response.msg.toast()
        }
    }

    private fun onPickFinish(uris: List<Uri>) {
        // Only the first Uri is used, and an empty list does nothing.
        val uri = uris.firstOrNull() ?: return
        if (uri == Uri.EMPTY) {
            return
        }
        mViewModel.image = uri
        loadImage()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
    }
}
