/*
 * Returns a producer that reads the owner's view model store, resolving the lazy owner on its
 * first use.
 */
package com.solnelor.aldania.ui.agent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun storeProducer(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { owner.value.viewModelStore }
