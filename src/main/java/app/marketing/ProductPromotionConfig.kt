package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 产品推广海报的内容：名称、标题、副标题、价格、四条卖点与产品图片。
 */
@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.ProductPromotionConfig")
class ProductPromotionConfig : PainterConfig {
    var name: String = ""
    var title: String = ""
    var subtitle: String = ""
    var price: String = ""

    // Four slots, filled by index
    val merits = Array(4) { "" }
    var image: String = ""

    // Rendered program code, not part of the serialized form
    @Transient
    var preview: Bitmap = BitmapDefaults.placeholder()
}
