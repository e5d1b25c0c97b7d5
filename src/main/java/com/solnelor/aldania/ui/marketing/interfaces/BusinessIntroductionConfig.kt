/*
 * Holds the editable fields for a business introduction: text fields, an avatar string and a QR
 * bitmap, all starting empty.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class BusinessIntroductionConfig: PainterConfig {

    var name: String = ""

    var designation: String = ""

    var company: String = ""

    var introduction: String = ""

    var phone: String = ""

    var avatar: String = ""

    var qrcode: Bitmap = EMPTY_BITMAP
}
