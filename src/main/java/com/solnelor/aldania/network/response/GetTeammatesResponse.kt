/*
 * Gson model for a team listing, with self_level held in designation and member_info parsed into a
 * Teammate list.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class GetTeammatesResponse {
    @SerializedName("self_level")
    var designation = 2

    @SerializedName("member_info")
    var teammates = emptyList<Teammate>()
}
