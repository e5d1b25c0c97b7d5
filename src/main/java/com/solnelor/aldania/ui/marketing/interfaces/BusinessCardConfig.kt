/*
 * Holds the editable fields for a business card; every string starts empty and qrcode starts as
 * EMPTY_BITMAP.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class BusinessCardConfig: PainterConfig {

    var name: String = ""

    var designation: String = ""

    var company: String = ""

    var slogan: String = ""

    var phone: String = ""

    var wechat: String = ""

    var email: String = ""

    var avatar: String = ""

    /**
     * The avatar is kept as a String, while the QR code is a Bitmap.
     */
    var qrcode: Bitmap = EMPTY_BITMAP
}
