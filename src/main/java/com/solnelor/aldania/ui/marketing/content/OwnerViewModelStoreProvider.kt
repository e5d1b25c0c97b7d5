/*
 * Returns the store of the lazily resolved owner, which is produced on the first call and reused
 * afterwards.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
