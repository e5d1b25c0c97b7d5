/*
 * Wraps an owner producer as a function value, calling it anew on each invoke without caching the
 * result.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
