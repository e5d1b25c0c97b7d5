package app.ui.intro

import app.storage.decodeValue
import app.storage.encodeValue
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property kept in MMKV under [key] (of [type]); [store] gives the MMKV instance on each access.
 */
class Store<T>(
    private val type: KClass<*>,
    private val default: T,
    private val key: String,
    private val store: () -> MMKV,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = store().decodeValue(key, default, type)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = store().encodeValue(key, value, type)
}
