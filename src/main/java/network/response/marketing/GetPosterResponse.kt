/*
 * Holds one poster record decoded from JSON; every field has a default, so a missing key still
 * decodes.
 */
package network.response.marketing

import app.uri.UriDefaults
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPosterResponse(
    @SerialName("poster_id")
    val id: Int = -1,
    val type: Int = -1,
    @SerialName("type_id")
    val typeId: Int = -1,
    val cover: String = "",
    @SerialName("avatar_cover")
    val avatar: String = "",
    val extend: JsonObject = UriDefaults.defaultExtend(),
)
