/*
 * Gson model holding a slogan string, empty when the JSON omits it.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GenerateBusinessCardContentResponse {
    @SerializedName("slogan")
    var slogan = ""
}
