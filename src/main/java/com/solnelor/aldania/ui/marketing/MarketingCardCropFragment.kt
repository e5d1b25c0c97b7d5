/*
 * Shows a uCrop screen for the image held in the shared activity view model, using the painter's
 * crop settings. Each resume builds a new UCropFragment in the flCrop container, and each pause
 * removes it. Done starts the crop, and onCropFinish stores the output Uri in the view model
 * before going back; Back clears the selection instead.
 */
package com.solnelor.aldania.ui.marketing

import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingCardCropBinding
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File

class MarketingCardCropFragment : BaseFragment<FragmentMarketingCardCropBinding>(R.layout.fragment_marketing_card_crop), UCropFragmentCallback {
    private val mViewModel: MarketingCardViewModel by activityViewModels()

    override fun initViewDataBinding() {
        mBinding.run { setV(this@MarketingCardCropFragment) }

    }

    fun onClickBack() {
        // Uri.EMPTY marks "nothing selected", which refreshUCrop also checks before building a
        // crop.
        mViewModel.select = Uri.EMPTY
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickDone() {
        // With no crop fragment attached, Done acts like Back.
        if (ucrop != null) {
            (ucrop as UCropFragment).cropAndSaveImage()
        } else {
            onClickBack()
        }
    }

    private var ucrop: UCropFragment? = null
    private fun refreshUCrop() {
        if (mViewModel.select == Uri.EMPTY) {
            onClickBack()
            return
        }

        // Without a painter cropConfig the screen closes instead of cropping.
        val cropConfig = if (mViewModel.painter?.cropConfig != null) {
            mViewModel.painter?.cropConfig
        } else {
            onClickBack()
            return
        }
        // The timestamp gives each crop its own cache file.
        val file = File(requireContext().cacheDir, "meow_${System.currentTimeMillis()}.jpg")
        ucrop = UCrop.of(mViewModel.select, Uri.fromFile(file))
                .withAspectRatio(cropConfig!!.aspectX, cropConfig.aspectY)
                .withOptions(cropConfig.options)
                .fragment

        if (ucrop != null) {
            childFragmentManager
                    .beginTransaction()
                    .replace(mBinding.flCrop.id, ucrop!!, "ucrop")
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUCrop()
    }

    override fun onPause() {
        super.onPause()
        // Drop the crop fragment; it is rebuilt in onResume
        childFragmentManager
                .beginTransaction().run {
                    // Every child fragment is removed, not just the one tagged "ucrop".
                    childFragmentManager.fragments.forEach {
                        remove(it)
                    }
                    commit()
                }
        ucrop = null
    }

    override fun loadingProgress(showLoader: Boolean) {

    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // If the result has no output Uri, the old selection stays, but the screen still closes.
        result?.mResultData?.extras?.getParcelable<Uri>(UCrop.EXTRA_OUTPUT_URI)?.let {
            mViewModel.select = it
        }
        NavHostFragment.findNavController(this).popBackStack()
    }
}
