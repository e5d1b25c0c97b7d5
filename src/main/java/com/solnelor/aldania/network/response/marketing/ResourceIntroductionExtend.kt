/*
 * Describes a resource offer with its address, industry, description, demands and provided
 * resources, each as a string serialized by Gson.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ResourceIntroductionExtend : Extend {
    /**
     * 地址
     */
    @SerializedName("address")
    var location: String = ""

    /**
     * 行业
     */
    @SerializedName("industry")
    var industry: String = ""

    /**
     * 资源描述
     */
    @SerializedName("demands")
    var demands: String = ""

    /**
     * 对接需求
     */
    @SerializedName("required")
    var require: String = ""

    /**
     * 可提供资源
     */
    @SerializedName("provide")
    var provide: String = ""
    /**
     * Some keys differ from the property names: location is written as "address" and require as
     * "required".
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
