/*
 * Resolves x0_2.a(owner) on each call and returns its J() result.
 */
package com.solnelor.aldania.ui.mall

import androidx.lifecycle.y0_2
import androidx.lifecycle.z0_2
import i7.x0_2
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val owner: Lazy<z0_2>
) : Lambda<y0_2>(0), Function0<y0_2> {
    override fun invoke(): y0_2 = x0_2.a(owner).J()
}
