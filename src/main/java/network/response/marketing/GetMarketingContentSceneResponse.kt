/*
 * Decodes a scene with its nested category list, renaming JSON keys such as scenesId and typeList;
 * absent keys fall back to the declared defaults.
 */
package network.response.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetMarketingContentSceneResponse(
    @SerialName("scenesId")
    val sceneId: Int = -1,

    @SerialName("scenesName")
    val sceneName: String = "",

    @SerialName("typeList")
    var categories: List<Category> = emptyList(),
) {

    /**
     * One typeList entry; a missing tagType decodes to 0, unlike the -1 used for missing IDs.
     */
    @Serializable
    data class Category(
        @SerialName("typeId")
        val categoryId: Int = -1,

        @SerialName("typeName")
        val categoryName: String = "",

        @SerialName("recommend")
        val recommend: String = "",

        @SerialName("tagType")
        val tagId: Int = 0,

        @SerialName("tagName")
        val tagName: String = "",
    )
}
