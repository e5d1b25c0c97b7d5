/*
 * Gson target for a coin order with an amount, a price and text fields.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetCoinOrderResponse {
    @SerializedName("id")
    val id = -1

    @SerializedName("coin_amount")
    val amount = -1

    /**
     * Code outside this class cannot assign price; Gson still sets it by reflection.
     */
    @SerializedName("price")
    var price = 0.00f
        private set

    @SerializedName("comment")
    val comment = ""

    @SerializedName("type")
    val type = ""
}
