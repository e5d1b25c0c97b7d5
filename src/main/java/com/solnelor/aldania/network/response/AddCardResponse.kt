package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of user/edit/poster_info when a new item is added; id stays -1 when poster_id is absent.
 */
class AddCardResponse {
    @SerializedName("poster_id")
    var id = -1
}
