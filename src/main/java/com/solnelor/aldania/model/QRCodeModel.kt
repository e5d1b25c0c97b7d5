/*
 * Caches a share link and a decoded code image from the marketing API, and copies the cached
 * link's URL to the clipboard. sighOut resets all three fields to their initial values.
 */
package com.solnelor.aldania.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.solnelor.aldania.bean.GetShareLinkResponse
import com.solnelor.aldania.common.constant.EMPTY_BITMAP
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.utils.ClipboardUtil
import com.solnelor.aldania.network.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QRCodeModel {
    var linkInit = false
        private set
    var link = GetShareLinkResponse()
        private set
    var bitmap: Bitmap = EMPTY_BITMAP
        private set

    fun sighOut() {
        linkInit = false
        link = GetShareLinkResponse()
        bitmap = EMPTY_BITMAP
    }

    suspend fun requestGetLink(refresh: Boolean = false, ignore: Boolean = false): CommonResponse<GetShareLinkResponse> {
        // Later calls reuse the cached link, wrapped in a new ok response, unless refresh is true.
        if (linkInit && !refresh) return CommonResponse("ok", "", link)
        return API.marketing.getShareLink().run {
            // With ignore false, the returned data is cached whatever the status. With ignore
            // true, only an ok response is cached.
            if (status == "ok" || !ignore) {
                linkInit = true
                link = data
            }
            this
        }
    }

    suspend fun requestGetSunCode(): String = withContext(Dispatchers.IO) {
        return@withContext API.marketing.getSunCode().run {
            // Returns the server message on failure and an empty string on success. A failed call
            // leaves the previous bitmap in place.
            if (status != "ok") return@run msg
            val decode = Base64.decode(data.base64, 0)
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            ""
        }
    }

    fun copyToClipboard() {
        (if (ClipboardUtil.copyTo(link.url)) "分享链接复制成功"
        else "分享链接复制失败").toast()
    }
}
