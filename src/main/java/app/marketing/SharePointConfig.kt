/*
 * Serializable painter settings that hold text fields, two four-slot string arrays, an avatar
 * string and a bitmap kept only at runtime.
 */
package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * "title"：表示标题
 * "name"：表示名字
 * "company"：表示公司
 * "avatar"：表示头像
 */
@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.SharePointConfig")
class SharePointConfig : PainterConfig {
    var title: String = ""
    var name: String = ""
    var designation: String = ""
    var company: String = ""
    /**
     * The array size is fixed at four, so callers fill slots instead of resizing.
     */
    val titles: Array<String> = Array(4) { "" }
    val opinions: Array<String> = Array(4) { "" }
    var avatar: String = ""

    /**
     * Serialization skips this bitmap, so a decoded instance starts with the placeholder bitmap.
     */
    @Transient
    var image: Bitmap = BitmapDefaults.placeholder()

}
