/*
 * Gson model for a scene and its categories, where each typeList entry becomes a Category with
 * typeId held in categoryId and tagType in tagId.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class GetMarketingContentSceneResponse {
    @SerializedName("scenesId")
    var sceneId = -1

    @SerializedName("scenesName")
    var sceneName = ""

    /**
     * Stays an empty list when typeList is absent from the JSON.
     */
    @SerializedName("typeList")
    var categories = emptyList<Category>()

    /**
     * One entry of typeList, with names and the recommend text kept as strings.
     */
    class Category {
        @SerializedName("typeId")
        var categoryId = -1

        @SerializedName("tagType")
        var tagId = 0

        @SerializedName("typeName")
        var categoryName = ""

        @SerializedName("recommend")
        var recommend = ""

        @SerializedName("tagName")
        var tagName = ""
    }
}
