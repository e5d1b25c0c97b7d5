/*
 * Lets a signed-in user view, replace or clear a poster image and upload the choice. The view
 * model's select value is the shared state: null shows the account's stored poster URL, Uri.EMPTY
 * shows a cleared image, and any other Uri is a newly picked image. Click handlers change select,
 * the observer set up in initViewDataBinding redraws the image and delete button, and saving
 * uploads the current value and resets it to null on an "ok" status.
 */
package com.solnelor.aldania.ui.mine

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineDistributionBinding
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.widget.picker.PickerHelper

class MineDistributionFragment : BaseFragment<FragmentMineDistributionBinding>(R.layout.fragment_mine_distribution) {

    internal val mViewModel: MineDistributionViewModel by viewModels()

    /**
     * Built once and reused for both the stored URL and picked-image loads.
     */
    private val transformer: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(CenterCrop(), RoundedCorners(12.sdp))
    }

    private val picker by lazy { PickerHelper.withContext(this).addCallback(::onPickFinish) }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickSave() {
        if (AccountModel.user == UserProfile.anonymous) {
            "请登录后再试".toast()
            return
        }
        // Null means nothing changed since the last upload. Uri.EMPTY is not null, so a cleared
        // image is still sent.
        val uri = mViewModel.select.value
        if (uri == null) {
            "当前图片未更改，无需上传".toast()
            return
        }
        loadingScope.launch {
            val response = AccountModel.requestUpdateProfileDistributionQRCode(uri)
            response.msg.toast()
            if (response.status == "ok") {
                // Back to null so the observer falls back to drawing the account's stored poster
                // URL.
                mViewModel.select.postValue(null)
            }
        }
    }

    fun onClickDelete() {
        // Only marks the image as removed on screen; nothing is sent until save.
        mViewModel.select.value = Uri.EMPTY
    }

    fun onClickImage() {
        picker.openDialog()
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // LiveData hands the current value to a new observer, so the initial null draws the stored
        // poster as soon as the view is bound.
        mViewModel.select.observe(viewLifecycleOwner) { onSelectChange(it) }
    }

    private fun onSelectChange(uri: Uri?) {
        when {
            uri == null -> {
                val url = AccountModel.user.distributionPosterUrl
                if (url.isNotBlank()) {
                    mBinding.btnDelete.isVisible = true
                    Glide.with(this).load(url).transform(transformer).into(mBinding.ivImage)
                } else {
                    mBinding.btnDelete.isVisible = false
                    mBinding.ivImage.setImageResource(0)
                }
            }

            uri == Uri.EMPTY -> {
                mBinding.btnDelete.isVisible = false
                mBinding.ivImage.setImageResource(0)
            }

            else -> {
                mBinding.btnDelete.isVisible = true
                Glide.with(this).load(uri).transform(transformer).into(mBinding.ivImage)
            }
        }
    }

    private fun onPickFinish(uris: List<Uri>) {
        // Only the first picked Uri counts; an empty list or Uri.EMPTY leaves the current
        // selection untouched.
        uris.firstOrNull()?.takeIf { it != Uri.EMPTY }?.let {
            mViewModel.select.postValue(it)
        }
    }
}
