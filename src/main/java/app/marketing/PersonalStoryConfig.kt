package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 个人故事配置类
 *
 * 该类实现了PainterConfig接口，保存个人故事所需的各项信息
 */
@Serializable
class PersonalStoryConfig : PainterConfig
{
    // 个人故事的标题，默认为空字符串
    var title: String = ""
    
    // 个人故事的副标题，默认为空字符串
    var subtitle: String = ""
    
    // 姓名，默认为空字符串
    var name: String = ""
    
    // 身份，默认为空字符串
    var designation: String = ""
    
    // 单位，默认为空字符串
    var company: String = ""
    
    // 核心卖点列表，初始化为15个空字符串
    val claims: MutableList<String> = MutableList(15) { "" }
    
    // 电话号码，默认为空字符串
    var phone: String = ""
    
    // 微信号，默认为空字符串
    var wechat: String = ""
    
    // 邮箱地址，默认为空字符串
    var email: String = ""
    
    // 头像，默认为空字符串
    var avatar: String = ""
    
    // 图片位图对象，默认取自BitmapProvider，不参与序列化
    @Transient
    var bitmap: Bitmap = BitmapDefaults.placeholder()
}
