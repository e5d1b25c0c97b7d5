/*
 * Holds an event promotion's title, content, time text and QR bitmap; each starts empty.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.graphics.Bitmap
import com.solnelor.aldania.common.constant.EMPTY_BITMAP

class EventPromotionConfig: PainterConfig {

    var title: String = ""

    var content: String = ""

    var time: String = ""

    var qrcode: Bitmap = EMPTY_BITMAP
}
