/*
 * Holds the qr_code field of a JSON response as Base64 text and converts it to a Bitmap, falling
 * back to a placeholder image.
 */
package wechat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WechatGetSuncodeResponse(
    @SerialName("qr_code") var base64: String = ""
) {
    /**
     * A null decode result or any thrown error yields BitmapDefaults.placeholder(), and errors are
     * also printed.
     */
    fun toBitmap(): Bitmap {
        return runCatching {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            val bitmap  = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            bitmap ?: BitmapDefaults.placeholder()
        }.also {
            it.exceptionOrNull()?.printStackTrace()
        }.getOrDefault(BitmapDefaults.placeholder())
    }
}
