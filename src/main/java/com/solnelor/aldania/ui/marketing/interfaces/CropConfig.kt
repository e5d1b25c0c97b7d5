/*
 * Holds uCrop settings and a mutable aspect ratio for image cropping.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Color
import com.yalantis.ucrop.UCrop

class CropConfig {

    /**
     * Built once per instance: the crop window cannot be freely resized, and grid, frame and
     * bottom controls are hidden on a dark background.
     */
    val options = UCrop.Options().apply {
        setFreeStyleCropEnabled(false)
        setHideBottomControls(true)
        setShowCropGrid(false)
        setShowCropFrame(false)
        setDimmedLayerColor(Color.parseColor("#333734"))
        setRootViewBackgroundColor(Color.parseColor("#333734"))
    }

    /**
     * Together with aspectY this gives a 1:1 ratio by default.
     */
    var aspectX = 1F

    var aspectY = 1F
}
