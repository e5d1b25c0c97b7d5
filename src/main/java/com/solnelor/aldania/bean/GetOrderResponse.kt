/*
 * Gson target for an order with a user, a service type and a time span.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetOrderResponse {
    @SerializedName("id")
    var id = -1

    @SerializedName("user_id")
    var userId = -1

    @SerializedName("service_type")
    var type = -1

    @SerializedName("s_time")
    var startTime = 0L

    @SerializedName("e_time")
    var endTime = 0L

    var comment = ""
}
