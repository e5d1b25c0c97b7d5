/*
 * PainterConfig of settable promotion texts, four number labels with four merit slots, and a QR
 * bitmap, empty until filled.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class ProductPromotionConfig : PainterConfig {
    var name: String = ""
    var title: String = ""
    var subtitle: String = ""
    var price: String = ""
    // Two-digit labels "01".."04"
    val nums = Array(4) { "" }.apply {
        for (i in indices) {
            // Index i takes i + 1, so index 0 gives "1", padded to "01".
            this[i] = (i + 1).toString(10).padStart(2, '0')
        }
    }
    val merits = Array(4) { "" }
    var image: String = ""
    var qrcode: Bitmap = EMPTY_BITMAP
}
