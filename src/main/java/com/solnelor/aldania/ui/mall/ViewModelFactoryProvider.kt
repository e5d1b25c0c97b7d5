/*
 * Returns X() from x0_2.a(owner) when that is an i_2, otherwise falls back to the fragment's own
 * X().
 */
package com.solnelor.aldania.ui.mall

import androidx.lifecycle.i_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.z0_2
import i7.q_2
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val fragment: q_2,
    private val owner: Lazy<z0_2>
) : Lambda<x0_2.c_2>(0), Function0<x0_2.c_2> {
    override fun invoke(): x0_2.c_2 {
        return (i7.x0_2.a(owner) as? i_2)?.X() ?: fragment.X()
    }
}
