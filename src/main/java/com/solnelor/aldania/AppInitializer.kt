/*
 * Runs the app's startup sequence through androidx.startup once ScaffoldInitializer has run,
 * loading Koin modules, installing an uncaught-exception logger, routing retry-interceptor logs to
 * Logger, initializing MMKV storage, and giving NetworkRepository its version and token providers
 * before the session is reauthenticated.
 */
package com.solnelor.aldania

import android.content.Context
import androidx.startup.Initializer
import app.aigc.RegexValidator
import app.base.AppConfig
import app.network.NetworkRepository
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import files.FilePaths
import logging.Logger
import org.koin.core.context.loadKoinModules
import repository.AccountSession
import top.torrevo.scaffold.ScaffoldInitializer

class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * androidx.startup creates ScaffoldInitializer before calling create on this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> =
        listOf(ScaffoldInitializer::class.java)

    /**
     * The crash handler goes in early so failures in later steps reach Logger. The token provider
     * is set before reauthenticate() so that call can supply a token.
     */
    private fun initialize(context: Context) {
        initLogger()
        installCrashHandler()
        registerLogListener()
        initMmkv(context)
        initThirdPartySdk()
        NetworkRepository.let {
            it.setVersionNameProvider { "3.1.5" }
            it.setVersionCodeProvider { 114 }
            // A bound property reference: tokenStore is fixed here, but its value is read on each
            // call, so later token changes are seen.
            it.setUserTokenProvider(AccountSession.tokenStore::value)
        }
        initSdk()
    }

    private fun initLogger() {
        loadKoinModules(AppConfig.appModule)
    }

    private fun installCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionLogger())
    }

    private fun registerLogListener() {
        // Each event from the retry interceptor is logged at error level under the
        // NetworkRepository tag.
        NetworkRepository.getRetryInterceptorOrNull().setLogListener {
            Logger.e("NetworkRepository", it.toString())
        }
    }

    private fun initMmkv(context: Context) {
        // MMKV keeps its files in the canonical path of the resolved "mmkv" directory and logs
        // only errors.
        FilePaths.resolve("mmkv").canonicalPath.let { MMKV.initialize(context, it, MMKVLogLevel.LevelError) }
    }

    private fun initSdk() {
        loadKoinModules(AccountSession.module)
        AccountSession.reauthenticate()
    }

    private fun initThirdPartySdk() {
        loadKoinModules(RegexValidator.createModule())
    }

    private class UncaughtExceptionLogger : Thread.UncaughtExceptionHandler {
        /**
         * Captured at construction, so this holds whatever default handler existed before this one
         * was installed.
         */
        private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(t: Thread, e: Throwable) {
            // Logs at debug level, then hands off to the prior handler so its crash behaviour
            // still runs; with none, handling stops here.
            Logger.d("UncaughtExceptionHandler", "thread: $t", e)
            previous?.uncaughtException(t, e)
        }
    }
}
