package top.torrevo.scaffold

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import appcontext.ContextHolder
import datalayer.DataModules
import decoding.Decoders
import diandroid.context
import diandroid.logger
import app.di.DiStarter
import diglobal.KoinHolder
import dilevel.Level
import diqualifier.QualifierFactory
import app.diskcache.Cache
import diskcache.directory
import distart.Reporter
import feature.ModuleProvider
import fetching.MediaFetcherFactory
import gif.GifDecoders
import imageloader.Coil
import imageloader.ComponentRegistry
import imageloader.ImageLoader
import imageloader.MediaFetcher
import loaderdefaults.ImageLoaderDefaults
import logging.Logger2
import reset.ResetState
import serialization.modules
import storage.DirectoryProvider

/**
 * Starts with no dependencies on other initializers. It sets up dependency injection, the image
 * loader, activity tracking and the context holder.
 */
class ScaffoldInitializer : Initializer<Unit> {

    /**
     * Keeps the injected "ActivityStack" list in step with the activity lifecycle and logs the
     * list after each change.
     */
    class ActivityLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The qualifier must match the one the list is bound under, or the lookup resolves a
            // different binding or fails.
            val qualifier = QualifierFactory.named("ActivityStack")
            val activities = KoinHolder.defaultContext().get().registry.rootScope
                .getInstance<MutableList<Activity>>(List::class, qualifier, null)
            // The list holds activities that have been created and not yet destroyed, in creation
            // order.
            activities.add(activity)
            Logger2.log(
                "top.torrevo.scaffold",
                buildString {
                    appendLine("onActivityCreated")
                    appendLine("activity: ${activity.localClassName}")
                    appendLine("activities: ")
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
            val qualifier = QualifierFactory.named("ActivityStack")
            val activities = KoinHolder.defaultContext().get().registry.rootScope
                .getInstance<MutableList<Activity>>(List::class, qualifier, null)
            // remove() matches by identity, so only this exact instance leaves the list.
            activities.remove(activity)
            Logger2.log(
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

    override fun dependencies(): List<Class<out Initializer<*>?>?> = mutableListOf()

    /**
     * Injection is configured before callbacks are registered because ActivityLogger resolves its
     * list from the injection container on the first activity creation.
     */
    fun initializeLibraries(context: Context) {
        Reporter.configure {
            configureKoin(context = context, koinApp = this)
        }
        Coil.setImageLoader { imageContext ->
            createImageLoader(context = context, imageContext = imageContext)
        }
        // Activity tracking only works with an Application context; any other context skips it
        // silently.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(ActivityLogger())
        }
        ContextHolder.install(context)
    }

    companion object {
        private fun configureKoin(context: Context, koinApp: DiStarter) {
            // Only error-level container logging is emitted.
            koinApp.logger(Level.ERROR)
            koinApp.context(context)
            // Module sets load in this order, so a later set can rely on definitions from an
            // earlier one.
            koinApp.start(modules())
            koinApp.start(DataModules.modules())
            koinApp.start(ResetState.modules())
            koinApp.start(ModuleProvider.modules())
        }

        /**
         * The loader is built from the startup context, not the imageContext passed to the
         * factory.
         */
        private fun createImageLoader(context: Context, imageContext: Context): ImageLoader {
            return ImageLoaderDefaults.configure(
                builder = ImageLoader.Builder(context = context),
                crossfade = true,
            ).componentRegistry(
                ComponentRegistry.Builder().apply {
                    // Components are registered in this order, and the registry may try them in
                    // the same order.
                    add(Decoders.Factory())
                    add(
                        factory = MediaFetcherFactory(),
                        type = MediaFetcher::class,
                    )
                    add(GifDecoders.Factory())
                }.build()
            ).diskCache {
                createDiskCache()
            }.build()
        }

        /**
         * The cache lives in a "coil" subdirectory and is capped at 0.02, that is 2 percent.
         */
        private fun createDiskCache(): Cache = Cache.Builder().directory(
            directory = DirectoryProvider.Default.resolve(
                names = arrayOf("coil"),
            )
        ).maxSizePercent(
            percent = 0.02,
        ).build()
    }
}
