/*
 * Holds the URL the server returns for an uploaded user file.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UploadUserFileResponse {

    @SerializedName("url")
    val url: String = ""
}
