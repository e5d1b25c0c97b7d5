/*
 * Collects the state flow into the collector while the owner is at least RESUMED. Collection is
 * cancelled below that state and restarts on each return.
 */
package com.solnelor.aldania.ui.agent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun <T> LifecycleOwner.observeStateFlowB(
    stateFlow: MutableStateFlow<T>,
    collect: FlowCollector<T>
) = this.repeatOnLifecycle(
    state = Lifecycle.State.RESUMED
) {
    stateFlow.collect(collect)
}
