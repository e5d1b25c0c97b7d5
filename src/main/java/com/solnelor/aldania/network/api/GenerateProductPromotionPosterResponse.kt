/*
 * Gson model with a title, a product name and a content list; the JSON content key holds an array
 * of strings.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GenerateProductPromotionPosterResponse {
    @SerializedName("title")
    var title = ""                  // 標題
    @SerializedName("product")
    var product = ""                // 推銷產品名稱
    @SerializedName("content")
    var contents: List<String> = listOf()
}
