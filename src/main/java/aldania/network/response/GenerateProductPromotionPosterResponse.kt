package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 商品分销海报生成信息
 *
 * @property title 海报标题
 * @property product 分销商品信息
 * @property contents 分销内容
 */
@Serializable
data class GenerateProductPromotionPosterResponse(
    val title: String = "",
    @SerialName("product")
    val product: String = "",
    @SerialName("content")
    val contents: List<String> = emptyList()
)
