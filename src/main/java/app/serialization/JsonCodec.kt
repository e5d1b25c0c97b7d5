/*
 * Implements TextCodec with kotlinx.serialization JSON. Each call looks up a serializer at runtime
 * from its KClass through kotlin-reflect's createType, and encode and decode share one Json
 * instance that is built once.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import kotlin.reflect.KClass
import kotlin.reflect.full.createType

class JsonCodec : TextCodec {

	private val json: Json = Json {
		e(true)
		c(true)
	}

	override fun <T : Any> encode(source: T, kClass: KClass<T>): String {
		// kClass must not be generic, because createType is called here with no type arguments.
		@Suppress("UNCHECKED_CAST")
		return json.encodeToString(Json.serializersModule.serializer(kClass.createType()) as SerializationStrategy<T>, source)
	}

	override fun <T : Any> decode(json: String, kClass: KClass<T>): T {
		@Suppress("UNCHECKED_CAST")
		return this.json.decodeFromString(Json.serializersModule.serializer(kClass.createType()) as DeserializationStrategy<T>, json)
	}
}
