package marketing.extend

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 营销单项
 * @param cover 封面图片
 * @param avatar 背景头像
 * @param extend 营销内容
 * */
@Serializable
data class MarketingPoster(
    var id: Int = -1,
    var type: Int = -1,
    var typeId: Int = -1,
    @Contextual
    var cover: Uri = Uri.EMPTY,
    @Contextual
    var avatar: Uri = Uri.EMPTY,
    var extend: ExtendContent = ExtendData()
)
