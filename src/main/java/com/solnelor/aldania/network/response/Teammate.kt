/*
 * Describes one team member from JSON; "member_phone" fills account and "member_level" fills
 * designation, which stays 2 when the key is missing.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Teammate {

    @SerializedName("member_phone")
    var account: String = ""

    @SerializedName("team_id")
    var teamId: String = ""

    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("avatar_url")
    var avatar: String = ""

    @SerializedName("member_level")
    var designation: Int = 2
}
