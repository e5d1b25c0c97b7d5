/*
 * Starts app-wide services when androidx.startup runs this initializer. It starts Koin with the
 * serialization, data, reset and feature modules, then installs a lazily built Coil image loader.
 * It also registers an activity callback that keeps a Koin-held activity list in step with
 * activity creation and destruction. Koin has to start first, because that callback resolves its
 * list from the default Koin context on every event. The Application is stored in app last, after
 * everything else is wired.
 */
package top.torrevo.scaffold

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import com.solnelor.aldania.common.app
import datalayer.DataModules
import coil3.svg.SvgDecoder
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.mp.KoinPlatformTools
import org.koin.core.logger.Level
import org.koin.core.qualifier.named
import coil3.disk.DiskCache
import coil3.disk.directory
import org.koin.core.context.startKoin
import feature.ModuleProvider
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.gif.GifDecoder
import coil3.SingletonImageLoader
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.Uri
import coil3.request.crossfade
import logging.Logger
import reset.ResetState
import serialization.modules
import files.FilePaths

class ScaffoldInitializer : Initializer<Unit> {

    /**
     * Adds each created activity to the list bound under the ActivityStack qualifier and removes
     * it on destruction, logging the whole list after each change; the other lifecycle events do
     * nothing. Changes only carry over between callbacks if that Koin definition returns the same
     * list instance every time.
     */
    class ActivityLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val qualifier = named("ActivityStack")
            // The list is resolved on each call rather than cached, so the first activity event
            // fails if no List definition with this qualifier is loaded.
            val activities = KoinPlatformTools.defaultContext().get()
                .get<MutableList<Activity>>(List::class, qualifier, null)
            activities.add(activity)
            Logger.log(
                "top.torrevo.scaffold",
                buildString {
                    appendLine("onActivityCreated")
                    appendLine("activity: ${activity.localClassName}")
                    appendLine("activities: ")
                    // Entries print in insertion order; after A and then B are created, the log
                    // shows A above B.
                    activities.forEach { activity ->
                        appendLine("    ${activity.localClassName}")
                    }
                },
            )
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            val qualifier = named("ActivityStack")
            val activities = KoinPlatformTools.defaultContext().get()
                .get<MutableList<Activity>>(List::class, qualifier, null)
            // remove drops the first equal entry; an activity that is not in the list leaves it
            // unchanged.
            activities.remove(activity)
            Logger.log(
                "top.torrevo.scaffold",
                buildString {
                    appendLine("onActivityDestroyed")
                    appendLine("activity: ${activity.localClassName}")
                    appendLine("activities: ")
                    activities.forEach { activity ->
                        appendLine("    ${activity.localClassName}")
                    }
                },
            )
        }
    }

    override fun create(context: Context) {
        initializeLibraries(context)
    }

    /**
     * An empty list means androidx.startup orders this initializer after no others.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> = mutableListOf()

    fun initializeLibraries(context: Context) {
        startKoin {
            configureKoin(context = context, koinApp = this)
        }
        // setSafe only takes effect if no loader factory is set yet, and the lambda runs lazily
        // when the singleton loader is first requested.
        SingletonImageLoader.setSafe { imageContext ->
            createImageLoader(context = context, imageContext = imageContext)
        }
        // Lifecycle callbacks can only be registered on an Application, so any other Context type
        // skips activity tracking.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(ActivityLogger())
        }
        // The cast throws ClassCastException if the application context is not an Application.
        app = context.applicationContext as Application
    }

    companion object {
        /**
         * Modules are loaded in the order listed. Level.ERROR limits Koin's Android logging to
         * errors, and androidContext makes the startup context injectable into definitions.
         */
        private fun configureKoin(context: Context, koinApp: KoinApplication) {
            koinApp.androidLogger(Level.ERROR)
            koinApp.androidContext(context)
            koinApp.modules(modules)
            koinApp.modules(DataModules.modules())
            koinApp.modules(ResetState.modules())
            koinApp.modules(ModuleProvider.modules())
        }

        /**
         * Builds the loader from the startup context with crossfade on, the components registered
         * below, and a disk cache that is created on demand.
         */
        private fun createImageLoader(context: Context, imageContext: Context): ImageLoader {
            return ImageLoader.Builder(context = context).crossfade(
                true,
            ).components(
                ComponentRegistry.Builder().apply {
                    // Decoders are consulted in registration order, so SVG is checked before GIF.
                    add(SvgDecoder.Factory())
                    // Registers the OkHttp fetcher for coil3.Uri data, which handles http and
                    // https image sources.
                    add(
                        factory = OkHttpNetworkFetcherFactory(),
                        type = Uri::class,
                    )
                    add(GifDecoder.Factory())
                }.build()
            ).diskCache {
                // Coil runs this block lazily, the first time the disk cache is needed.
                createDiskCache()
            }.build()
        }

        /**
         * Keeps cached images under the coil path from FilePaths.resolve and caps the cache at
         * 0.02, or 2 percent, of the disk space measured for that directory; on a 10 GB volume
         * that is about 200 MB.
         */
        private fun createDiskCache(): DiskCache = DiskCache.Builder().directory(
            directory = FilePaths.resolve(
                "coil",
            )
        ).maxSizePercent(
            percent = 0.02,
        ).build()
    }
}
