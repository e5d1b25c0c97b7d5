package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 营销内容类
 * @param id 营销内容标识
 * @param sceneId 营销场景标识
 * @param sceneName 营销场景标题
 * @param categoryId 营销内容类别
 * @param tagId 营销场景标签
 * @param content 文案内容
 * @param suggestion  文字图片
 * @param time 生成时间
 * */
@Serializable
class MarketingContent(
    @SerialName("content_id")
    val id: Int = -1,
    @SerialName("scene_id")
    var sceneId: Int = -1,
    @SerialName("scene_name")
    val sceneName: String = "",
    @SerialName("type_id")
    var categoryId: Int = -1,
    @SerialName("tag_id")
    var tagId: Int = -1,
    @SerialName("text")
    var content: String = "",
    @SerialName("img_text")
    var suggestion: String = "",
    @SerialName("create_t")
    val time: Long = 0L
)
