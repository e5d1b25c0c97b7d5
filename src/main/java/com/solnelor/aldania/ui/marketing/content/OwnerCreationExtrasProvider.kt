/*
 * Supplies creation extras from the first available source: the caller's producer, then the
 * owner's default extras, then an empty set.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no producer is given.
        return extrasProducer?.invoke()
            ?: (
                ownerDelegate.value
                as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
