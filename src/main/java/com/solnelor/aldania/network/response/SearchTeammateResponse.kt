/*
 * One teammate search result from JSON; the key "phone" fills account and "display_state" fills
 * status, which stays -1 when absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchTeammateResponse {

    @SerializedName("phone")
    var account: String = ""

    @SerializedName("avatar_url")
    var avatar: String = ""

    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("display_state")
    var status: Int = -1
}
