/*
 * Wraps the url returned after a cutout upload, empty by default.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class UploadCutoutResponse {

    @SerializedName("url")
    val url: String = ""
}
