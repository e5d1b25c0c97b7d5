/*
 * Shares a bitmap as an image message to the Moments target through WXUtil.
 */
package com.solnelor.aldania.uitls

import android.graphics.Bitmap

/**
 *@FileDescription: 图片分享到朋友圈
 */
data object ImageMoments : Param() {

    fun param(
        thumbnail: Bitmap
    ) {
        WXUtil.share(WXUtil.buildImage(thumbnail), Moments)
    }

}
