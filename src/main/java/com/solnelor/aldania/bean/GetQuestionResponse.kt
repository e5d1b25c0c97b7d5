/*
 * Gson target holding question text, an integer option that defaults to -1, and a prompt.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetQuestionResponse {
    @SerializedName("question")
    var question = ""

    @SerializedName("option")
    var option = -1

    @SerializedName("prompt")
    var prompt = ""
}
