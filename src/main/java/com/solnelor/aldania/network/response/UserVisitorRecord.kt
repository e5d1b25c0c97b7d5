/*
 * One visit record from JSON: its timestamp, a source code defaulting to -1, and the visitor's
 * name.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserVisitorRecord {

    @SerializedName("visit_timestamp")
    var timestamp: Long = 0

    @SerializedName("source")
    var source: Int = -1

    @SerializedName("visitor_name")
    var name: String = ""
}
