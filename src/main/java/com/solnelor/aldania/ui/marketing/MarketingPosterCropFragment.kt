/*
 * Crops the image held in the shared poster view model's select with a uCrop fragment, using the
 * aspect ratio and options from the painter's cropConfig. It can then send the crop through a
 * server cutout. onResume builds a fresh crop fragment into flCrop, and onPause removes every
 * child and clears ucrop, so the crop view is rebuilt on each resume. Done calls cropAndSaveImage,
 * and the result arrives in onCropFinish, which stores the output URI and either pops back or runs
 * the cutout. Poster type 6 hides the cutout checkbox and skips the cutout step.
 */
package com.solnelor.aldania.ui.marketing

import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.GetCutoutResponse
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterCropBinding
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.UploadUserFileResponse
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File

class MarketingPosterCropFragment : BaseFragment<FragmentMarketingPosterCropBinding>(R.layout.fragment_marketing_poster_crop), UCropFragmentCallback {

    private var ucrop: UCropFragment? = null

    private val mViewModel: MarketingPosterViewModel by activityViewModels()

    fun onClickBack() {
        // Uri.EMPTY is the same value refreshUCrop treats as nothing to crop.
        mViewModel.select = Uri.EMPTY
        findNavController().popBackStack()
    }

    override fun loadingProgress(showLoader: Boolean) {

    }

    fun onClickDone() {
        val instance = ucrop
        if (instance != null) {
            // The result is not returned here; it arrives later through onCropFinish.
            instance.cropAndSaveImage()
        } else {
            // ucrop is null when refreshUCrop built no crop fragment, so Done then acts like back.
            onClickBack()
        }
    }

    // Uploads the cropped image, then replaces the selection with the cutout result
    private fun cutout() = launch(loadingScope) {
        // This takes two server steps: upload the cropped local file, then ask for a cutout of the
        // uploaded URL. A non-"ok" status at either step shows msg and stays on screen with select
        // still holding the crop.
        val uploadImageResponse = UploadModel.requestUploadMarketingCutout(mViewModel.select)
        if (uploadImageResponse.status != "ok") {
            uploadImageResponse.msg.toast()
            return@launch
        }
        val url = (uploadImageResponse.data as UploadUserFileResponse).url
        val cutoutResponse = API.marketing.getCutout(url)
        if (cutoutResponse.status != "ok") {
            cutoutResponse.msg.toast()
            return@launch
        }
        // After this, select holds a remote URL rather than a local file URI.
        mViewModel.select = Uri.parse((cutoutResponse.data as GetCutoutResponse).url)
        findNavController().popBackStack()
    }

    private fun refreshUCrop() {
        // With no image or no crop settings there is nothing to show, so the screen closes.
        if (mViewModel.select == Uri.EMPTY) {
            onClickBack()
            return
        }
        val cropConfig = mViewModel.painter?.cropConfig
        if (cropConfig == null) {
            onClickBack()
            return
        }
        // The timestamp gives each crop its own cache file, so repeated crops do not overwrite
        // each other.
        val destinationFile = File(requireContext().cacheDir, "meow_${System.currentTimeMillis()}_.jpg")
        val newFragment = UCrop.of(mViewModel.select, Uri.fromFile(destinationFile))
            .withAspectRatio(cropConfig.aspectX, cropConfig.aspectY)
            .withOptions(cropConfig.options)
            .fragment
        ucrop = newFragment
        if (newFragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(mBinding.flCrop.id, newFragment, "ucrop")
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUCrop()
    }

    override fun onPause() {
        super.onPause()
        // This clears the crop fragment so the next onResume adds a new one instead of stacking a
        // second.
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in childFragmentManager.getFragments()) {
            transaction.remove(fragment)
        }
        transaction.commit()
        ucrop = null
    }

    override fun initViewDataBinding() {
        mBinding.v = this
        mBinding.cbCutout.isVisible = mViewModel.currentPoster.type != 6
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        val data = result?.mResultData
        val extras = data?.extras
        val uri = extras?.getParcelable<Uri>("com.yalantis.ucrop.OutputUri")
        // With no output URI, select keeps the image it had before cropping.
        if (uri != null) {
            mViewModel.select = uri
        }
        // Pop back with the crop as it is for type 6 or an unchecked box; otherwise upload it for
        // a cutout first.
        if (mViewModel.currentPoster.type == 6 || !mBinding.cbCutout.isChecked) {
            findNavController().popBackStack()
        } else {
            cutout()
        }
    }
}
