/*
 * Gson model holding a title and a content string, each empty when its JSON key is missing.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GenerateEventPromotionPosterResponse {
    @SerializedName("title")
    var title = ""                  // 標題
    @SerializedName("content")
    var content = ""                // 內容
}
