/*
 * Gson target for one billing entry; if their keys are absent, id and type stay -1 and amount and
 * time stay 0.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetBillingResponse {
    @SerializedName("id")
    var id = -1

    @SerializedName("")
    var phone = ""

    @SerializedName("amount")
    var amount = 0

    @SerializedName("change_type")
    var type = -1

    @SerializedName("change_time")
    var time = 0L
}
