/*
 * Converts values to and from strings, using a KClass to choose the type.
 */
package app.serialization

import kotlin.reflect.KClass

interface TextCodec {
    fun <T : Any> encode(source: T, kClass: KClass<T>): String
    fun <T : Any> decode(json: String, kClass: KClass<T>): T
}
