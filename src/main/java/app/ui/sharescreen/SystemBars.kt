package app.ui.sharescreen

import b.j_2
import app.viewtree.s1_2

/**
 * isLight defaults to true and is passed unchanged to the controller's c.
 */
fun j_2.setSystemBarsLight(isLight: Boolean = true) {
    val windowInsetsController = s1_2.a(window, window.decorView)
    windowInsetsController.c(isLight)
}
