/*
 * PainterConfig of ten settable profile and demand texts plus a QR bitmap; every string starts
 * empty, typed String by inference.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class ResourceIntroductionConfig : PainterConfig {
    var name = ""
    var designation = ""
    var company = ""
    var location = ""
    var industry = ""
    var demands = ""
    var require = ""
    var provide = ""
    var phone = ""
    var avatar = ""
    var qrcode: Bitmap = EMPTY_BITMAP
}
