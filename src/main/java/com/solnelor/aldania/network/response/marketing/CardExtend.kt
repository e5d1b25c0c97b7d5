/*
 * Holds a card's slogan, WeChat and email contact as strings; the slogan is stored under the JSON
 * key "introduction", not "slogan".
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class CardExtend : Extend {
    /**
     * 公司/个人 简介
     */
    @SerializedName("introduction")
    var slogan: String=""

    /**
     * 微信联系方式
     */
    @SerializedName("wechat")
    var wechat: String = ""

    /**
     * 邮件联系地址
     */
    @SerializedName("email")
    var email: String = ""
    /**
     * Each call builds a new Gson and returns the object as JSON text.
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
