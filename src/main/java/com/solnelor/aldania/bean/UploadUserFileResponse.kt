/*
 * Holds the url returned for an uploaded user file, empty by default.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class UploadUserFileResponse {

    @SerializedName("url")
    var url: String = ""

}
