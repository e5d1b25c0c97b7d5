package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The SerialName string, not the class or package name, identifies this type when serialized; keep
 * it unchanged.
 */
@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig")
class BusinessCardConfig : PainterConfig {
    var name = "" //姓名
    var designation = "" //职务
    var company = "" //公司
    var slogan = "" //公司标识
    var phone = "" //电话
    var wechat = "" //微信
    var email = "" //Email
    var avatar = "" //头像

    // Rendered image, not part of the serialized form
    @Transient
    var bitmap: Bitmap = BitmapDefaults.placeholder()
}
