/*
 * Builder for CropFragment. of takes the Uris, and withAspectRatio and withStyle store optional
 * settings and return the same request. build writes the source, destination and ratio into the
 * fragment's arguments and passes the options through its field.
 */
package crop

import android.net.Uri
import androidx.core.os.bundleOf
import com.yalantis.ucrop.UCrop

/** Builds a [CropFragment] that crops [source] into [destination] (a uCrop request). */
class CropRequest private constructor(private val source: Uri, private val destination: Uri) {

    /**
     * Zero means no ratio, because CropFragment applies one only when both parts are positive.
     */
    private var aspectX = 0f
    private var aspectY = 0f
    private var options: UCrop.Options? = null

    fun withAspectRatio(x: Float, y: Float) = apply {
        aspectX = x
        aspectY = y
    }

    fun withStyle(options: UCrop.Options) = apply { this.options = options }

    fun build(): CropFragment = CropFragment().apply {
        arguments = bundleOf(
            CropFragment.KEY_SOURCE to source,
            CropFragment.KEY_DESTINATION to destination,
            CropFragment.KEY_ASPECT_X to aspectX,
            CropFragment.KEY_ASPECT_Y to aspectY,
        )
        // Options are held only in the fragment field, not in the arguments bundle.
        this.options = this@CropRequest.options
    }

    companion object {
        fun of(source: Uri, destination: Uri) = CropRequest(source, destination)
    }
}
