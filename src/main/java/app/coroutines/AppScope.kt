/*
 * Exposes one shared coroutine scope on Dispatchers.Default. Its SupervisorJob keeps one child's
 * failure from cancelling the others, and the job's own completion is logged once.
 */
package app.coroutines

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import logging.Logger

object AppScope {
    private val supervisorJob = SupervisorJob()

    private val appScope = CoroutineScope(Dispatchers.Default + supervisorJob)

    init {
        supervisorJob.invokeOnCompletion { exception ->
            handleException(exception)
        }
    }

    fun getAppScope(): CoroutineScope {
        return appScope
    }

    private fun handleException(e: Throwable?) {
        // A null cause means the supervisor finished normally, so nothing is logged.
        if(e == null) return

        if(e is CancellationException) {
            Logger.info("Coroutine.Scope", "Task cancelled")
        } else {
            Logger.error("Coroutine.Scope", "", e)
        }
    }
}
