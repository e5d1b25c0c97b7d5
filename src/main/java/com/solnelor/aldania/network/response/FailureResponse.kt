/*
 * Gson model for an error body, reading status and msg as strings.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class FailureResponse {
    @SerializedName("status")
    val status = ""
    @SerializedName("msg")
    val msg = ""
    @SerializedName("data")
    val data = Unit
}
