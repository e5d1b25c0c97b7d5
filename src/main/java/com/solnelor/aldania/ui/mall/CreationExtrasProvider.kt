/*
 * Yields the first non-null of: the producer's result, Y() on x0_2.a(owner) when that is an i_2,
 * and finally a_2.b_2.c.
 */
package com.solnelor.aldania.ui.mall

import androidx.lifecycle.i_2
import androidx.lifecycle.z0_2
import i7.x0_2
import kotlin.jvm.internal.Lambda
import p7.a_2

class CreationExtrasProvider(
    private val producer: (() -> a_2?)?,
    private val owner: Lazy<z0_2>
) : Lambda<a_2>(0), Function0<a_2> {
    override fun invoke(): a_2 {
        return producer?.invoke() ?: (x0_2.a(owner) as? i_2)?.Y()
            ?: a_2.b_2.c
    }
}
