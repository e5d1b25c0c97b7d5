/*
 * Holds a preview chat reply parsed from JSON: the answer and question, the history entries,
 * engine, model and token settings, and project details. Numeric fields start at -1 and strings
 * start empty.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class PreviewChatMessageResponse {
    @SerializedName("answer")
    var answer = ""

    @SerializedName("char_id")
    var chatId = -1

    @SerializedName("engine")
    var engine = ""

    @SerializedName("history")
    var histories = emptyList<PreviewChatHistory>()

    @SerializedName("max_tokens")
    var maxToken = -1

    @SerializedName("model")
    var model = ""

    @SerializedName("project_id")
    var projectId = -1

    @SerializedName("project_name")
    var projectName = ""

    @SerializedName("question")
    var question = ""
}
