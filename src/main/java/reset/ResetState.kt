package reset

import org.koin.core.module.Module

/**
 * Koin modules of the reset feature; it declares no definitions of its own.
 */
object ResetState {
    fun modules(): List<Module> = emptyList()
}
