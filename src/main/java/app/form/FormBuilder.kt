package app.form

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Gathers the fields of a JSON request body; [build] gives the object.
 */
class FormBuilder {
    private val content = linkedMapOf<String, JsonElement>()

    fun put(key: String, value: JsonElement) {
        content[key] = value
    }

    fun build(): JsonObject = JsonObject(content)
}

/** Gathers the elements of a JSON array. */
class ListBuilder {
    private val content = mutableListOf<JsonElement>()

    fun add(value: JsonElement) {
        content += value
    }

    fun build(): JsonArray = JsonArray(content)
}

object FormValues {
    fun of(value: String?): JsonElement = JsonPrimitive(value)
    fun of(value: Number?): JsonElement = JsonPrimitive(value)
}

fun FormBuilder.putString(key: String, value: String?) = put(key, JsonPrimitive(value))

fun FormBuilder.putLong(key: String, value: Number?) = put(key, JsonPrimitive(value))

fun FormBuilder.add(key: String, value: Number?) = put(key, JsonPrimitive(value))

/** Adds [value] as a string; a null value is sent as JSON null. */
fun FormBuilder.addField(key: String, value: String?) = put(key, value?.let { JsonPrimitive(it) } ?: JsonNull)

fun FormBuilder.addArray(key: String, block: ListBuilder.() -> Unit) = put(key, ListBuilder().apply(block).build())
