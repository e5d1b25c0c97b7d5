/*
 * Gson model pairing a title with a list of Opinion entries read from the JSON points array.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GeneratePointContentResponse {
    @SerializedName("title")
    var title = ""                  // 標題

    @SerializedName("points")
    var opinions = listOf<Opinion>()

    /**
     * One element of the points array; opinion_title fills title and opinion_explanation fills
     * content.
     */
    class Opinion {
        @SerializedName("opinion_title")
        var title = ""              // 觀點概述

        @SerializedName("opinion_explanation")
        var content = ""            // 觀點內容
    }
}
