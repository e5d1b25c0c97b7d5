/*
 * Registers the network layer's Koin module at app startup through androidx.startup, and declares
 * ScaffoldInitializer as a dependency so that it runs first.
 */
package com.solnelor.aldania.network

import android.content.Context
import androidx.startup.Initializer
import app.network.NetworkRepository
import org.koin.core.context.loadKoinModules
import top.torrevo.scaffold.ScaffoldInitializer

class NetworkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        logVersion(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ScaffoldInitializer::class.java)
    }

    /**
     * Adds NetworkRepository.koinModule to the global Koin context so its definitions can be
     * resolved afterwards.
     */
    fun logVersion(context: Context) {
        loadKoinModules(NetworkRepository.koinModule)
    }
}
