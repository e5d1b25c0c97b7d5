/*
 * Holds the token from the JSON key "mall_token", empty when absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserMallTokenResponse {
    @SerializedName("mall_token")
    var token: String = ""
}
