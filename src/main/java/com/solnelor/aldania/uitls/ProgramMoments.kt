/*
 * Builds a mini-program message from title, phone and an optional thumbnail, then shares it to
 * Moments.
 */
package com.solnelor.aldania.uitls

import android.graphics.Bitmap

/**
 *@FileDescription: 小程序分享到朋友圈
 */
data object ProgramMoments : Param() {

    fun param(
        title: String,
        phone: String,
        thumbnail: Bitmap? = null,
    ) {
        WXUtil.share(WXUtil.buildProgram(title, phone, thumbnail), Moments)
    }

}
