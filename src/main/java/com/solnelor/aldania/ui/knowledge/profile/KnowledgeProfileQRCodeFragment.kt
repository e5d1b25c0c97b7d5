/*
 * Lets the user view, replace or clear the WeChat QR code image on their profile, then save the
 * change. One LiveData in the ViewModel, select, holds the edit state: null means unchanged,
 * Uri.EMPTY means removed, and any other Uri is a newly picked image. Picking, deleting and saving
 * only write to select, and onSelectChange redraws the image and the delete button from it. A
 * picked image is accepted only after ZXing decodes a code from its pixels.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileQrcodeBinding
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.widget.picker.PickerHelper

class KnowledgeProfileQRCodeFragment :
    BaseFragment<FragmentKnowledgeProfileQrcodeBinding>(R.layout.fragment_knowledge_profile_qrcode) {

    /**
     * Because select lives in a fragment-scoped ViewModel, a pending change survives configuration
     * changes.
     */
    private val mViewModel by viewModels<KnowledgeProfileQRCodeViewModel>()

    /**
     * Both Glide loads share this, so stored and newly picked codes get the same center crop and
     * 12.sdp corners.
     */
    private val transformer by lazy {
        MultiTransformation(CenterCrop(), RoundedCorners(12.sdp))
    }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickSave() {
        if (AccountModel.user == UserProfile.anonymous) {
            ("请登录后再试").toast()
            return
        }
        val file = mViewModel.select.value
        // Null means nothing has changed since the last successful save, so no request is made.
        if (file == null) {
            "当前图片未更改，无需上传".toast()
        } else {
            // Uri.EMPTY also reaches this branch, so a removal is passed to
            // requestUpdateProfileQRCode just like a new image.
            loadingScope.launch {
                val response = AccountModel.requestUpdateProfileQRCode(file)
                response.msg.toast()
                if (response.status == "ok") {
                    // Resetting to null makes onSelectChange redraw from
                    // AccountModel.user.wechatQrCode.
                    mViewModel.select.postValue(null)
                }
            }
        }
    }

    fun onClickDelete() {
        // This only marks the removal locally. Nothing is sent until onClickSave runs.
        mViewModel.select.value = Uri.EMPTY
    }

    fun onClickUpload() {
        picker.openDialog()
    }

    /**
     * 相册选择工具
     */
    private val picker by lazy {
        PickerHelper.withContext(this).addCallback(::onPickFinish)
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // Observing with viewLifecycleOwner ties the observer to the view, and the current value
        // is delivered on start, so the first draw also goes through onSelectChange.
        mViewModel.select.observe(viewLifecycleOwner, ::onSelectChange)
    }

    private fun onSelectChange(uri: Uri?) {
        if (uri == null) {
            // 此时为无修改...检测账号中是否路径存在，存在则展示已有的路径，不存在则展示空白
            val code = AccountModel.user.wechatQrCode
            if (code.isNotBlank()) {
                mBinding.btnDelete.visibility = View.VISIBLE

                Glide.with(this@KnowledgeProfileQRCodeFragment)
                    .load(code)
                    .transform(transformer)
                    .into(mBinding.ivQrcode)
            } else {
                mBinding.btnDelete.visibility = View.GONE

                // Setting ID_NULL clears any image that is already showing.
                mBinding.ivQrcode.setImageResource(ResourcesCompat.ID_NULL)
            }

        } else if (uri == Uri.EMPTY) {
            // 此时为移除过程
            mBinding.btnDelete.visibility = View.GONE

            mBinding.ivQrcode.setImageResource(ResourcesCompat.ID_NULL)

        } else {
            // 此时为选择新的Uri
            mBinding.btnDelete.visibility = View.VISIBLE

            Glide.with(this@KnowledgeProfileQRCodeFragment)
                .load(uri)
                .transform(transformer)
                .into(mBinding.ivQrcode)
        }
    }

    private fun onPickFinish(files: List<Uri>) {
        // Only the first picked Uri is used. An empty list or Uri.EMPTY is ignored.
        val file = files.firstOrNull() ?: return
        if (file == Uri.EMPTY) return

        val ctx = requireContext()
        runCatching {
            val mBitmap: Bitmap = ctx.contentResolver.openInputStream(file).use { BitmapFactory.decodeStream(it) }
            val mWidth = mBitmap.width
            val mHeight = mBitmap.height
            // There is one int per pixel, and mWidth is the row stride; for example, a 1080×1080
            // image needs 1,166,400 entries.
            val mPixels = IntArray(mWidth * mHeight)
            mBitmap.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight)
            val mSource = RGBLuminanceSource(mWidth, mHeight, mPixels)

            // decode throws when it finds no code. This inner catch turns that into false, so the
            // user sees the "no code found" message instead of the generic failure.
            val isQRCode = runCatching {
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(mSource))) != null
            }.getOrDefault(false)
            if (isQRCode) {
                mViewModel.select.postValue(file)
            } else {
                "您的图片中未识别出二维码，请更换后再次上传".toast()
            }
        }.onFailure {
            it.printStackTrace()
            "识别失败，请您重新上传".toast()
        }
    }
}
