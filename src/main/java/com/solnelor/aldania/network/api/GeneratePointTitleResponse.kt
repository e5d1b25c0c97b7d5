/*
 * Gson model for the titles array, where each object carries its text under key t.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GeneratePointTitleResponse {
    @SerializedName("titles")
    var titles = listOf<Title>()

    class Title {
        @SerializedName("t")
        var title = ""
    }
}
