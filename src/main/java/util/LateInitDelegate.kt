package util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that must be assigned before it is read; reading it earlier throws
 * UninitializedPropertyAccessException naming the property and its [owner].
 */
fun <T : Any> lateInitDelegate(owner: Any): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw UninitializedPropertyAccessException("${property.name} of $owner has not been initialized")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
