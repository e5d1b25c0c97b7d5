/*
 * Plain card model with no serialized names, so Gson would match JSON keys to the property names
 * themselves. Ids default to -1, images to Uri.EMPTY and content to an empty JsonExtend.
 */
package com.solnelor.aldania.network.response.marketing

import android.net.Uri

class MarketingCard {
    /**
     * 卡片Id
     */
    var id = -1

    /**
     * 卡片类型
     */
    var type: Int = -1


    /**
     * 封面
     */
    var cover: Uri= Uri.EMPTY

    /**
     * 图标
     */
    var avatar: Uri= Uri.EMPTY

    /**
     * 内容
     */
    var extend: Extend=JsonExtend()

}
