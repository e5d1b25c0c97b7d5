/*
 * Shows a crop screen for the image in MarketingPosterViewModel.logoUri. The cropped image goes to
 * a timestamped JPEG in the cache directory, using the aspect ratio and style from the poster
 * style's settings. Each onResume starts the crop child fragment again. onCropResult stores the
 * returned Uri back into logoUri. It then either navigates up or, when the checkbox is checked and
 * the form type is not 6, uploads the image and swaps in the cut-out Uri before leaving. Uri.EMPTY
 * in logoUri on exit means no image was chosen.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.net.Uri
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.bundle.getParcelableOrNull
import com.solnelor.aldania.databinding.FragmentMarketingPosterCropBinding
import crop.CropFragment
import crop.CropListener
import crop.CropRequest
import java.io.File
import kotlinx.coroutines.Job
import com.solnelor.aldania.R.layout as LayoutIds
import app.network.ServiceLocator
import app.poster.MarketingPosterViewModel
import app.uri.showToast
import model.upload.UploadModel
import insets.awaitStatusBarHeight

class MarketingPosterCropFragment :
    BaseFragment<FragmentMarketingPosterCropBinding>(LayoutIds.fragment_marketing_poster_crop), CropListener {

    private var cropFragment: CropFragment? = null

    /**
     * Left empty, so no loader appears while cutout runs.
     */
    override fun setLoading(showLoader: Boolean) {}

    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    override fun initViews() {
        binding.setFragment(this)

        // onCropResult checks the same type, so a checkbox that is hidden but checked cannot
        // trigger cutout.
        binding.cropCheckBox.isGone = MarketingPosterViewModel.posterForm.type == 6
    }

    override fun onResume() {
        super.onResume()

        startCropFromSource()
    }

    override fun onCropResult(result: CropFragment.CropResult?) {
        // If the result, its intent or the extra is missing, logoUri keeps the source Uri, and a
        // later cutout uploads the uncropped image.
        result?.intent?.extras?.let {
            it.getParcelableOrNull("bundle.key.custom", Uri::class.java)
        }?.let {
            MarketingPosterViewModel.logoUri = it
        }
        if (MarketingPosterViewModel.posterForm.type == 6
            || !binding.cropCheckBox.isChecked) {
            findNavController().navigateUp()
        } else {
            cutout()
        }
    }

    fun startCropFromSource() {
        // With no source image there is nothing to crop, so the screen leaves with logoUri still
        // empty.
        if (MarketingPosterViewModel.logoUri == Uri.EMPTY) {
            exitWithEmptyResult()
            return
        }
        // Without style settings there is no aspect ratio, so the screen exits and clears logoUri.
        val settings = MarketingPosterViewModel.posterStyle?.settings ?: run {
            exitWithEmptyResult()
            return
        }
        // The millisecond timestamp gives each crop a new file name, so an earlier result is not
        // overwritten.
        val target = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
        cropFragment =
            CropRequest.of(MarketingPosterViewModel.logoUri, Uri.fromFile(target))
                .withAspectRatio(settings.scaleX, settings.scaleY)
                .withStyle(settings.style)
                .build()
        cropFragment?.let {
            // Using replace with the "ucrop" tag swaps out a crop started on an earlier resume
            // instead of adding a second one.
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, it, "ucrop")
                .commit()
        }
    }

    // Uploads the selected image and replaces it with the cut-out image.
    fun cutout(): Job = scope.launchWithDefaults {
        val uploadResult = UploadModel.requestUploadMarketingCutout(
            MarketingPosterViewModel.logoUri
        )
        // On either failure a toast is shown and the screen stays open, with logoUri still holding
        // the cropped image.
        if (uploadResult.isError) {
            uploadResult.message.showToast()
            return@launchWithDefaults
        }
        val cutoutResult = ServiceLocator.marketingApi.getCutout(
            uploadResult.data.url
        )
        if (cutoutResult.isError) {
            cutoutResult.message.showToast()
            return@launchWithDefaults
        }
        MarketingPosterViewModel.logoUri = Uri.parse(
            cutoutResult.data.url
        )
        findNavController().navigateUp()
    }

    fun exitWithEmptyResult() {
        MarketingPosterViewModel.logoUri = Uri.EMPTY
        findNavController().navigateUp()
    }

    fun cancelCrop() {
        // When no crop fragment exists, nothing can be cancelled, so the screen clears logoUri and
        // navigates up.
        cropFragment?.cancel() ?: exitWithEmptyResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every child fragment, including the crop, so it is not restored after the view
        // is destroyed. After the state was saved (a configuration change) the removal is lost and
        // the restored crop is replaced by the one the next onResume starts.
        with(childFragmentManager) {
            beginTransaction().apply {
                fragments.forEach { remove(it) }
                commitAllowingStateLoss()
            }
        }
        // Once this is cleared, cancelCrop exits directly until the next onResume builds a new
        // crop.
        cropFragment = null
    }
}
