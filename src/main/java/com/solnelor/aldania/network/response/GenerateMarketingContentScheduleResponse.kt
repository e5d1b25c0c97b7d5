/*
 * Gson model pairing the JSON text value, held in content, with img, held in suggestion.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class GenerateMarketingContentScheduleResponse {
    @SerializedName("text")
    var content = ""

    @SerializedName("img")
    var suggestion = ""
}
