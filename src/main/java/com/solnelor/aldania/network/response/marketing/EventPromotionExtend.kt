/*
 * Holds an event promotion's title, content and time as plain strings, each empty by default.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class EventPromotionExtend : Extend {
    /**
     * 标题
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * 内容描述
     */
    @SerializedName("content")
    var content: String = ""

    /**
     * 时间
     */
    @SerializedName("time")
    var time: String = ""

    /**
     * Gson uses the serialized names, so an untouched object prints as
     * {"title":"","content":"","time":""}.
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
