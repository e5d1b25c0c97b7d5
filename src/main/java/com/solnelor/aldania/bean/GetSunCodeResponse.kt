/*
 * Holds the qr_code JSON string; Gson can set this val reflectively.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetSunCodeResponse {

    @SerializedName("qr_code")
    val base64: String = ""
}
