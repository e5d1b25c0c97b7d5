/*
 * A visit time and visit count pair; num stays -1 when the JSON omits it.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class VisitorStatistics {

    @SerializedName("visit_datetime")
    var time: String = ""

    @SerializedName("visit_num")
    var num: Int = -1

}
