/*
 * Two-argument function whose result is always the constructor value, whatever arguments are
 * passed.
 */
package com.solnelor.aldania.ui.mall

import kotlin.jvm.internal.Lambda

class ConstantIntLambdaH(
    private val value: Int
) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = value
}
