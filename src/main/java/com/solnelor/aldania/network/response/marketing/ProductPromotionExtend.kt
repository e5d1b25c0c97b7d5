/*
 * Holds a product promotion's name, titles, price and list of selling points for JSON exchange.
 * The price is kept as text, not as a number.
 */
package com.solnelor.aldania.network.response.marketing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ProductPromotionExtend : Extend {
    /**
     * 产品名称
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * 标题
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * 子标题
     */
    @SerializedName("subTitle")
    var subtitle: String = ""

    /**
     * 价格
     */
    @SerializedName("price")
    var price: String = ""

    /**
     * 亮点
     */
    @SerializedName("salePoint")
    var merits: List<String> = arrayListOf()


    @Transient
    var isNew: Boolean = true

    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
