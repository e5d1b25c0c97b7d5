package datalayer

import android.app.Activity
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Data-layer definitions that the app reads from Koin: the JSON media type of request bodies and
 * the list of live activities kept by ScaffoldInitializer.ActivityLogger.
 */
object DataModules {
    fun modules(): List<Module> = listOf(
        module {
            single(named("json")) { "application/json; charset=utf-8".toMediaType() }
            single(named("ActivityStack")) { mutableListOf<Activity>() }
        }
    )
}
