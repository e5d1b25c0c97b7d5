/*
 * Builds a link message from a URL, a title and an optional thumbnail via WXUtil.buildUrl.
 */
package com.solnelor.aldania.uitls

import android.graphics.Bitmap

/**
 *@FileDescription: Link分享到好友
 */
data object UrlSession : Param() {

    fun param(
        /**
         * 链接
         */
        url: String,
        /**
         * 标题
         */
        title: String,
        /**
         * 缩略图
         */
        thumbnail: Bitmap? = null
    ) {
        // The built message is sent to the Session target.
        WXUtil.share(WXUtil.buildUrl(url, title, thumbnail), Session)
    }

}
