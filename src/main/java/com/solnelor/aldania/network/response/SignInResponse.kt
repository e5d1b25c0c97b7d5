/*
 * Carries the access token returned by sign-in, empty when the key is absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SignInResponse {
    @SerializedName("access_token")
    var accessToken: String = ""
}
