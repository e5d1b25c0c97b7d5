/*
 * Holds two mutable scale factors and a prebuilt uCrop options object with free-style cropping,
 * bottom controls, grid and frame turned off.
 */
package app.marketing

import android.graphics.Color
import com.yalantis.ucrop.UCrop

class PaintConfig {

    /**
     * Both scales start at 1 until a caller changes them.
     */
    var scaleX = 1f
    var scaleY = 1f
    val style: UCrop.Options = UCrop.Options().apply {
        setFreeStyleCropEnabled(false)
        setHideBottomControls(true)
        setShowCropGrid(false)
        setShowCropFrame(false)
        // The dimmed layer and root background share one color.
        setDimmedLayerColor(Color.parseColor("#333734"))
        setRootViewBackgroundColor(Color.parseColor("#333734"))
    }
}
