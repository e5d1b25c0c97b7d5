/*
 * PainterConfig of settable profile texts and a QR bitmap, all starting empty until a caller fills
 * them.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class PersonalStoryConfig : PainterConfig {
    var title: String = ""
    var subtitle: String = ""
    var name: String = ""
    var designation: String = ""
    var company: String = ""
    /**
     * Always 15 blank slots; typed List, so entries can't be set through it.
     */
    val claims: List<String> = MutableList(15) { "" }
    var phone: String = ""
    var wechat: String = ""
    var email: String = ""
    var avatar: String = ""
    var qrcode: Bitmap = EMPTY_BITMAP
}
