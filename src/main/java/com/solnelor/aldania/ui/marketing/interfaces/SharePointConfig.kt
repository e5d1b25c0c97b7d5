/*
 * PainterConfig of settable profile texts, four titles, four opinions and a QR bitmap, all empty
 * until set.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class SharePointConfig : PainterConfig {
    var title: String = ""
    var name: String = ""
    var designation: String = ""
    var company: String = ""
    /**
     * Size fixed at 4; the reference is val, but elements can be overwritten.
     */
    val titles = Array(4) { "" }
    val opinions = Array(4) { "" }
    var avatar: String = ""
    var qrcode: Bitmap = EMPTY_BITMAP
}
