package feature

import org.koin.core.module.Module

/**
 * Koin modules of the feature libraries; they declare no definitions of their own.
 */
object ModuleProvider {
    fun modules(): List<Module> = emptyList()
}
