/*
 * Gson fills token from the "token" key; it stays empty when the key is absent.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetAliyunTTSTokenResponse {
    @SerializedName("token")
    var token = ""
}
