/*
 * Holds a share point: a main title plus a list of sub-opinions, each with its own title and
 * explanation, serialized together by Gson.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SharePointExtend : Extend {
    /**
     * 主标题
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * 子观点
     */
    @SerializedName("opinion")
    var opinions: List<Opinion> = arrayListOf()

    override fun toString(): String {
        return Gson().toJson(this).toString()
    }

    /**
     * Each opinion is nested as its own object. One opinion titled "A" with explanation "B" under
     * title "T" prints as
     * {"title":"T","opinion":[{"opinion_title":"A","opinion_explanation":"B"}]}.
     */
    class Opinion {
        /**
         * 标题
         */
        @SerializedName("opinion_title")
        var title: String = ""

        /**
         * 内容
         */
        @SerializedName("opinion_explanation")
        var content: String = ""
    }
}
