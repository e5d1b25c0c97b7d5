package app.uri

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request bodies of the JSON API calls.
 */
private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

fun JsonElement.toJsonBody(): RequestBody = toString().toRequestBody(jsonMediaType)

fun JsonElement.toRequestBody(): RequestBody = toJsonBody()

fun JsonElement.toJsonRequestBody(): RequestBody = toJsonBody()

@JvmName("toJsonBodyOf")
fun toJsonBody(element: JsonElement): RequestBody = element.toJsonBody()

object UriDefaults {
    /** An empty form. */
    fun form(): JsonObject = JsonObject(emptyMap())

    /** An empty JSON object (the default of a free-form reply field). */
    fun formBody(): JsonObject = form()

    fun defaultExtend(): JsonObject = form()
}

object EmptyJsonBody {
    /** A body of `{}`. */
    fun create(): RequestBody = UriDefaults.form().toJsonBody()
}
