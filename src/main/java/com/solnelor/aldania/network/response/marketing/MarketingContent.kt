/*
 * Maps a generated marketing text record from snake_case JSON keys onto Kotlin properties. Ids
 * default to -1, time to zero and text to empty strings.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their keys: type_id maps to categoryId, text maps to content and
 * img_text maps to suggestion. Search by key when matching server fields.
 */
class MarketingContent {
    /**
     * 时间
     */
    @SerializedName("create_t")
    var time: Long = 0L

    /**
     * 内容Id
     */
    @SerializedName("content_id")
    var id: Int = -1

    /**
     * 场景Id
     */
    @SerializedName("scene_id")
    var sceneId: Int = -1

    /**
     * 场景名称
     */
    @SerializedName("scene_name")
    var sceneName: String = ""

    /**
     * 卡片类型
     */
    @SerializedName("type_id")
    var categoryId: Int = -1

    /**
     * 结构标签Id
     */
    @SerializedName("tag_id")
    var tagId: Int = -1

    /**
     * 生成的文案内容
     */
    @SerializedName("text")
    var content: String = ""

    /**
     * 封面
     */
    @SerializedName("img_text")
    var suggestion: String = ""
}
