/*
 * Poster model shaped like MarketingCard but with an extra typeId. It has no serialized names, and
 * its content defaults to an empty JsonExtend.
 */
package com.solnelor.aldania.network.response.marketing

import android.net.Uri

class MarketingPoster {
    /**
     * 卡片Id
     */
    var id = -1

    /**
     * 模板类型
     */
    var type: Int = -1

    /**
     * 模板id
     */
    var typeId: Int = -1

    /**
     * 封面
     */
    var cover: Uri = Uri.EMPTY

    /**
     * 图标
     */
    var avatar: Uri = Uri.EMPTY

    /**
     * 内容
     */
    var extend: Extend = JsonExtend()

}
