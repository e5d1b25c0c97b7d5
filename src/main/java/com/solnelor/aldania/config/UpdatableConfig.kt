/*
 * Sealed config type whose default update returns itself, which ConfigUpdater treats as no
 * progress.
 */
package com.solnelor.aldania.config

internal sealed interface UpdatableConfig {

    fun update(): UpdatableConfig = this

}
