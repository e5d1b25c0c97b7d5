/*
 * Wraps the owner producer in a lambda that calls it again on every invocation.
 */
package com.solnelor.aldania.ui.agent

import androidx.lifecycle.ViewModelStoreOwner

internal fun ownerInitializer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner =
    { ownerProducer() }
