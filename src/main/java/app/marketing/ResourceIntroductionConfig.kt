package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serialized under this fixed name rather than the package. Text fields default to empty; bitmap
 * is re-created from its initializer on decoding.
 */
@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.ResourceIntroductionConfig")
class ResourceIntroductionConfig : PainterConfig {
    var name = "" //姓名
    var designation = "" //职务
    var company = "" //公司
    var location = "" //属地
    var industry = "" //行业
    var demands = "" //需求
    var require = "" //需求
    var provide = "" //提供什么
    var phone = "" //电话
    var avatar = "" //头像

    // Rendered image, not part of the serialized form
    @Transient
    var bitmap: Bitmap = BitmapDefaults.placeholder()
}
