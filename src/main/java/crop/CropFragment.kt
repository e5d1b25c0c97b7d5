/*
 * Hosts a uCrop UCropFragment as a child and passes its callbacks on to the parent fragment.
 * CropRequest.build fills in the arguments and options. onViewCreated turns them into a UCrop
 * request and places its fragment in a generated container. cancel asks uCrop to crop and save,
 * and onCropFinish turns uCrop's result into a CropResult for the listener.
 */
package crop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback

/**
 * Shows a uCrop screen for the request it was built from (see [CropRequest]) and reports to its
 * parent [CropListener]. [cancel] ends the crop: the image is cut and written, and the listener
 * receives the result.
 */
class CropFragment : Fragment(), UCropFragmentCallback {

    /** The crop outcome; [intent] holds the written image's Uri under "bundle.key.custom". */
    class CropResult(val resultCode: Int, val intent: Intent?)

    /**
     * Set directly by CropRequest.build, not through the arguments, and applied when the view is
     * created.
     */
    internal var options: UCrop.Options? = null

    private var ucrop: UCropFragment? = null

    /**
     * Looked up on every use, and a parent that is not a CropListener gets no callbacks.
     */
    private val listener: CropListener? get() = parentFragment as? CropListener

    /**
     * The generated id gives the child transaction a container to replace.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Without both Uris no uCrop fragment is added, and cancel then reports null at once.
        val source = BundleCompat.getParcelable(args, KEY_SOURCE, Uri::class.java) ?: return
        val destination = BundleCompat.getParcelable(args, KEY_DESTINATION, Uri::class.java) ?: return
        val request = UCrop.of(source, destination)
        val x = args.getFloat(KEY_ASPECT_X)
        val y = args.getFloat(KEY_ASPECT_Y)
        // Both parts must be positive: 1f and 1f give a square, while CropRequest's default of 0f
        // and 0f leaves the ratio to uCrop.
        if (x > 0f && y > 0f) request.withAspectRatio(x, y)
        options?.let { request.withOptions(it) }
        val fragment = request.fragment
        ucrop = fragment
        childFragmentManager.beginTransaction().replace(view.id, fragment, "ucrop").commit()
    }

    fun cancel() {
        // When uCrop is present the result arrives later through onCropFinish.
        ucrop?.cropAndSaveImage() ?: listener?.onCropResult(null)
    }

    override fun loadingProgress(showLoader: Boolean) {
        listener?.setLoading(showLoader)
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        val output = result?.mResultData?.let { BundleCompat.getParcelable(it.extras ?: Bundle(), UCrop.EXTRA_OUTPUT_URI, Uri::class.java) }
        // A null result, missing extras or no output Uri all give null. Otherwise the result code
        // is kept and the Uri is carried under "bundle.key.custom".
        val converted = if (result == null) null else output?.let { CropResult(result.mResultCode, Intent().putExtra("bundle.key.custom", it)) }
        listener?.onCropResult(converted)
    }

    companion object {
        const val KEY_SOURCE = "crop.source"
        const val KEY_DESTINATION = "crop.destination"
        const val KEY_ASPECT_X = "crop.aspect.x"
        const val KEY_ASPECT_Y = "crop.aspect.y"
    }
}
