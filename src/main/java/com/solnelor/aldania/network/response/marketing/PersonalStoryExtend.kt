/*
 * Holds a personal story's title, subtitle, list of claims and contact details, written out as
 * JSON.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PersonalStoryExtend : Extend {
    /**
     * 主标题
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    var subtitle: String = ""

    /**
     * 主张
     */
    @SerializedName("content")
    var claims: List<String> = arrayListOf()

    /**
     * 微信联系方式
     */
    @SerializedName("wechat")
    var wechat: String = ""

    /**
     * 邮件联系方式
     */
    @SerializedName("email")
    var email: String = ""

    /**
     * The JSON uses the server keys, so claims appear as "content" and subtitle as "subTitle". An
     * untouched object gives empty strings and an empty array.
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
