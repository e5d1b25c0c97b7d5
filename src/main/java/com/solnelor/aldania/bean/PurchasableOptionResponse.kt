/*
 * Describes one purchasable option parsed from JSON, with its prices, service duration and service
 * type.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class PurchasableOptionResponse {
    @SerializedName("original_price")
    var original: Float = 0f

    @SerializedName("price")
    var price: Float = 0f

    @SerializedName("service_time")
    var serviceTime: Long = 0

    /**
     * The -1 default remains when the JSON has no id key.
     */
    @SerializedName("id")
    var id: Int = -1

    /**
     * The JSON key "comment" is what fills title.
     */
    @SerializedName("comment")
    var title: String = ""

    @SerializedName("service_id_name")
    var serviceName: String = ""

    @SerializedName("service_type")
    var serviceType: Int = -1

}
