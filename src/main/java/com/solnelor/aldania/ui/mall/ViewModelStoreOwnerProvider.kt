/*
 * Zero-argument function that calls the wrapped producer on every invoke and returns the owner it
 * yields.
 */
package com.solnelor.aldania.ui.mall

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
