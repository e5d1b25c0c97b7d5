/*
 * Config from versions below 61, which upgrades directly to a fresh CurrentConfig.
 */
package com.solnelor.aldania.config

internal class EldenConfig : UpdatableConfig {

    override fun update(): UpdatableConfig {
        return CurrentConfig()
    }

}
