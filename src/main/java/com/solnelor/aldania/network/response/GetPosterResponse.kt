/*
 * Gson model for a poster record with the same keys as the card model: poster_id held in id,
 * avatar_cover in avatar.
 */
package com.solnelor.aldania.network.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class GetPosterResponse {
    @SerializedName("poster_id")
    var id = -1

    @SerializedName("type")
    var type = -1

    @SerializedName("type_id")
    var typeId = -1

    @SerializedName("cover")
    var cover = ""

    @SerializedName("avatar_cover")
    var avatar = ""

    /**
     * Kept as a raw JsonObject, so callers read its keys directly.
     */
    @SerializedName("extend")
    var extend = JsonObject()
}
