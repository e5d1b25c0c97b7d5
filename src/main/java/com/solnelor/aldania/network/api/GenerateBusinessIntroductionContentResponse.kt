/*
 * Gson model that reads the JSON content key into introduction, empty if absent.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GenerateBusinessIntroductionContentResponse {
    @SerializedName("content")
    var introduction = ""
}
