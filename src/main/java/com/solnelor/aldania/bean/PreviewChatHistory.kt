/*
 * One history entry with its content and role, both empty by default.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class PreviewChatHistory {

    @SerializedName("content")
    var content: String = ""

    @SerializedName("role")
    var role: String = ""
}
