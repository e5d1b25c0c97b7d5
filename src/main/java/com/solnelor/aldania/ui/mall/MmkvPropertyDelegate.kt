/*
 * Property delegate that stores a value in MMKV under the key, or under the property name when the
 * key is blank. The first read loads the value from the store and caches it, and later reads
 * return the cache. Writes update the cache and the store together. Both paths lock on the
 * delegate, so a first load and a write cannot interleave.
 */
package com.solnelor.aldania.ui.mall

import app.storage.readValue
import app.storage.writeValue
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MmkvPropertyDelegate<T>(
    private val defaultValue: T & Any,
    private val store: (() -> MMKV?)?,
    private val key: String
) : ReadWriteProperty<Any?, T & Any> {
    @Suppress("UNCHECKED_CAST")
    private val type: KClass<T & Any> = Boolean::class as KClass<T & Any>

    @Volatile
    private var initialized = false

    @Volatile
    private var cachedValue: T & Any = defaultValue

    // Falls back to the default MMKV instance when no store is given or it yields none.
    private fun resolveStore(): MMKV {
        return store?.invoke() ?: MMKV.defaultMMKV()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T & Any = synchronized(this) {
        // A write does not set initialized, so the first read after a write still loads from the
        // store, which holds the value just written.
        if (!initialized) {
            val storeName = key.ifBlank { property.name }
            cachedValue = resolveStore().readValue(storeName, defaultValue, type)
            initialized = true
        }
        return@synchronized cachedValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T & Any) = synchronized(this) {
        cachedValue = value
        resolveStore().writeValue(key.ifBlank { property.name }, value, type)
    }
}
