/*
 * Lets the user view, replace or clear the profile's WeChat QR code image, then save the change.
 * The view model's selectedUri drives both display and saving. Null means no pending change and
 * shows the code stored in the profile, Uri.EMPTY means a pending removal, and any other URI is a
 * picked image awaiting upload. A picked image reaches selectedUri only after a QR code is decoded
 * from it. Saving uploads the image if needed, updates the profile, and resets selectedUri to null
 * on success.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import coil3.load
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditQrcodeBinding
import app.talrolia.PickerFactory
import response.UserProfile
import qrcode.QrCodeUtils
import repository.ProfileRepository
import insets.awaitStatusBarHeight
import app.uri.showToast
import model.upload.UploadModel
import viewmodel.KnowledgeProfileEditQRCodeViewModel

/**
 * 设置二维码
 */
class KnowledgeProfileEditQRCodeFragment : BaseFragment<FragmentKnowledgeProfileEditQrcodeBinding>(R.layout.fragment_knowledge_profile_edit_qrcode) {

    val viewModel by viewModels<KnowledgeProfileEditQRCodeViewModel>()

    /**
     * Built lazily, so the picker is created only when showUploadTitle first requests permission;
     * picked URIs arrive in onPickFinish.
     */
    private val helper by lazy {
        PickerFactory.createForFragment(this)
            .withCallback(::onPickFinish)
    }

    override fun initViews() {
        binding.setFragment(this)

        // Each new selectedUri value redraws the preview through onSelectChange.
        viewModel.selectedUri.observe(viewLifecycleOwner, ::onSelectChange)
    }

    override suspend fun initEdgeToEdge() {
        binding.header.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun clearSelectedImage() {
        // Uses Uri.EMPTY rather than null so that onClickSave still sees a change to save and
        // sends an empty code.
        viewModel.selectedUri.value = Uri.EMPTY
    }

    fun onClickSave() {
        val currentProfile = ProfileRepository.DEFAULT.profile
        // A profile equal to the empty profile is treated as logged out, so saving stops with a
        // toast.
        if (currentProfile == UserProfile.empty()) {
            showToast("请登录后再试")
            return
        }

        // Null means nothing has changed since the last save, so nothing is uploaded.
        val uri = viewModel.selectedUri.value ?: run {
            showToast("当前图片未更改，无需上传")
            return
        }

        scope.launchWithDefaults {
            // Uri.EMPTY sends an empty string, which clears the stored code; any other URI is
            // uploaded first and its returned URL becomes the new value.
            val qrcode = if (uri == Uri.EMPTY) {
                ""
            } else {
                val response = UploadModel.requestUploadProfileQRCode(uri)
                val uploadResult = response.data
                // A blank URL counts as a failed upload: the response message is shown and the
                // profile update is skipped.
                if (uploadResult.url.isBlank()) {
                    showToast(response.message)
                    return@launchWithDefaults
                }
                uploadResult.url
            }

            val result = ProfileRepository.DEFAULT.requestUpdateProfile(
                wechatQrCode = qrcode
            )

            if (result.isSuccess) {
                // postValue lets this run off the main thread; null returns the preview to the
                // no-pending-change state, which shows the profile's stored code.
                viewModel.selectedUri.postValue(null)
            } else {
                showToast(result.message)
            }
        }
    }

    fun showUploadTitle() {
        helper.requestPermission("上传二维码")
    }

    fun onSelectChange(uri: Uri?) {
        if (uri == null) {
            val profile = ProfileRepository.DEFAULT.profile

            val qrCode = profile.wechatQrCode
            // A blank stored code hides the preview and clears the image.
            if (qrCode.isBlank()) {
                binding.avatarView.visibility = View.GONE
                binding.qrCodeView.setImageDrawable(null)
                return
            }

            binding.avatarView.visibility = View.VISIBLE
            binding.qrCodeView.load(qrCode)

        } else if (uri == Uri.EMPTY) {
            binding.avatarView.visibility = View.GONE
            binding.qrCodeView.setImageDrawable(null)
        } else {
            binding.avatarView.visibility = View.VISIBLE
            binding.qrCodeView.load(uri)
        }
    }

    /**
     * Returns true only when decoding yields a non-blank payload; a null result means no code was
     * recognized.
     */
    fun hasQrCode(image: Bitmap): Boolean {
        val qrCode = QrCodeUtils.decode(image)
        return qrCode != null && !qrCode.isBlank()
    }

    private fun onPickFinish(uris: List<Uri>) {
        // Only the first picked URI is used; an empty list or Uri.EMPTY returns without any
        // message.
        val targetUri = uris.firstOrNull()?.takeIf { it != Uri.EMPTY } ?: return

        val inputStream = requireContext().contentResolver.openInputStream(targetUri)
        // A null stream or an undecodable image leaves the bitmap null, which falls through to the
        // not-recognized toast.
        val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
        if (bitmap != null && hasQrCode(bitmap)) {
            viewModel.selectedUri.postValue(targetUri)
        } else {
            showToast("您的图片中未识别出二维码，请更换后再次上传")
        }
    }

}
