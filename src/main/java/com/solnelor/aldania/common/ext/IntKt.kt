package com.solnelor.aldania.common.ext

/**
 * Int forms of the Float dimensions in FloatKt.kt, in whole pixels. Where no scaled dimen
 * resource is found, sdp/ssp fall back to plain dp/sp.
 */
val Int.dp: Int
    get() = toFloat().dp.toInt()

val Int.sdp: Int
    get() = toFloat().sdp.takeIf { it != 0f }?.toInt() ?: dp

val Int.ssp: Int
    get() = toFloat().ssp.takeIf { it != 0f }?.toInt() ?: toFloat().sp.toInt()
