package crop

/** The fragment hosting a [CropFragment]: told while the crop is written and when it is done. */
interface CropListener {

    fun setLoading(showLoader: Boolean)

    /** [result] carries the cropped image's Uri under "bundle.key.custom"; null when it failed. */
    fun onCropResult(result: CropFragment.CropResult?)
}
