/*
 * Lazily builds one shared Cache in the system temp directory on the first getCache call;
 * createCache alone returns a new instance on each call.
 */
package app.diskcache

import okio.FileSystem

fun getCache(): Cache = lazyCache.value

private val lazyCache = lazy {
    createCache()
}

fun createCache(): Cache {
    return Cache.Builder().directory(FileSystem.SYSTEM_TEMP_DIRECTORY / "coil3_disk_cache").build()
}


fun defaultCache() = getCache()
