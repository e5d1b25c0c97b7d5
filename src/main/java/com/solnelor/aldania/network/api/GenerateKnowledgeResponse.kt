/*
 * Gson model that reads the JSON info key into information, empty if absent.
 */
package com.solnelor.aldania.network.api

import com.google.gson.annotations.SerializedName

class GenerateKnowledgeResponse {
    @SerializedName("info")
    var information = ""
}
