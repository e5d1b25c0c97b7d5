/*
 * Shares a bitmap as an image message to the Session target through WXUtil.
 */
package com.solnelor.aldania.uitls

import android.graphics.Bitmap

/**
 *@FileDescription: 图片分享到好友
 */
data object ImageSession : Param() {

    fun param(
        thumbnail: Bitmap
    ) {
        WXUtil.share(WXUtil.buildImage(thumbnail), Session)
    }

}
