/*
 * Shared, mutable popup defaults; any assignment changes the value that every later reader sees.
 */
package app.popup

import android.graphics.PointF

/** 默认弹窗参数 */
object PopupDefaults {
    /**
     * The literal is too large for Int, so it is a Long; toUInt().toInt() keeps its low 32 bits,
     * giving a negative Int.
     */
    var primaryColor: Int = 0xFF121212.toUInt().toInt()
    var scrimColor: Int = 0x7F000000.toInt()
    var shadowColor: Int = 0x55000000.toInt()
    var popupCornerRadius: Int = 0
    var popupMargin: Int = 0
    var animationDuration: Int = 300
    var popupElevation: Int = 0
    var popupOffset = null as PointF?
}
