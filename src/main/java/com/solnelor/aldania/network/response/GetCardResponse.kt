/*
 * Gson model for a card record; property names differ from JSON keys, such as poster_id held in id
 * and avatar_cover in avatar.
 */
package com.solnelor.aldania.network.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class GetCardResponse {
    @SerializedName("poster_id")
    var id = -1

    @SerializedName("type_id")
    var typeId = -1

    @SerializedName("type")
    var type = -1

    @SerializedName("cover")
    var cover = ""

    @SerializedName("avatar_cover")
    var avatar = ""

    /**
     * Kept as a raw JsonObject, so its keys are read by callers rather than mapped here.
     */
    @SerializedName("extend")
    var extend = JsonObject()
}
