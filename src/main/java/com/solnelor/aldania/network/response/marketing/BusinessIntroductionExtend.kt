/*
 * Holds a business introduction that Gson reads and writes under the JSON key "detail", and
 * toString returns that JSON.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class BusinessIntroductionExtend : Extend {
    /**
     * 业务介绍
     */
    @SerializedName("detail")
    var introduction: String = ""


    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
