/*
 * Membership start and end times plus state, filled by Gson from the s_time, e_time and state
 * keys.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class VipStatus {

    @SerializedName("s_time")
    var startTime: Long = 0

    @SerializedName("e_time")
    var endTime: Long = 0

    /**
     * -1 非vip
     * 1 vip中
     * 0 过期
     */
    @SerializedName("state")
    var status: Int = -1

}
