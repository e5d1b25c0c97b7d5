package com.solnelor.aldania.ui.mall

import androidx.lifecycle.ViewModelStoreOwner as z0_2
import kotlin.jvm.internal.Lambda

/**
 * Calls producer anew on every invoke; nothing is cached here.
 */
class ViewModelStoreOwnerProvider(
    private val producer: () -> z0_2
) : Lambda<z0_2>(0), Function0<z0_2> {
    override fun invoke(): z0_2 = producer()
}
