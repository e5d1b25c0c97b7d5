/*
 * Keeps raw JSON text under the key "extend" and returns it unchanged from toString.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.annotations.SerializedName

class JsonExtend : Extend {
    /**
     * json数据
     */
    @SerializedName("extend")
    var json: String = ""

    override fun toString(): String {
        return json
    }
}
