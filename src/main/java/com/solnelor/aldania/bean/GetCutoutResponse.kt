/*
 * Gson maps the "img_url" key to url, which stays empty if the key is absent.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetCutoutResponse {
    @SerializedName("img_url")
    val url = ""
}
