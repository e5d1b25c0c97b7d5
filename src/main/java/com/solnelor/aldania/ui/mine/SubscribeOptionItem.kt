/*
 * Pairs a PurchasableOptionResponse with the fields shown for a subscribe option: title, current
 * and original price (both 0.01 by default) and a promotion tag.
 */
package com.solnelor.aldania.ui.mine

import com.solnelor.aldania.bean.PurchasableOptionResponse

class SubscribeOptionItem(
    /**
     * 原数据
     */
    var data: PurchasableOptionResponse,
    /**
     * 类型
     */
    var title: String = "",
    /**
     * 当前价格
     */
    var price: Float = 0.01f,
    /**
     * 原价
     */
    var original: Float = 0.01f,
    /**
     * 促销标签
     */
    var tag: String = "限时折扣",
)
