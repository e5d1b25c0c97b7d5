/*
 * Applies shared popup defaults to an XPopup builder and returns it for chaining.
 */
package com.solnelor.aldania.ext

import com.lxj.xpopup.XPopup

// 默认弹窗样式：关闭时销毁、不显示导航栏、模糊背景
fun XPopup.Builder.defaultStyle(): XPopup.Builder {
    isDestroyOnDismiss(true)
    hasNavigationBar(false)
    hasBlurBg(true)
    return this
}
