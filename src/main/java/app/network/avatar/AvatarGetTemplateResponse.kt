/*
 * Decodes an avatar template reply whose preview sits inside a nested params object; missing keys
 * decode to -1 or empty strings.
 */
package app.network.avatar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatarGetTemplateResponse(
    @SerialName("id")
    var id: Int = -1,
    @SerialName("comment")
    var comment: String = "",

    @SerialName("name")
    var name: String = "",

    @SerialName("params")
    var params: Params = Params()

) {

    /**
     * Kept as its own serializable type so params decodes as a nested JSON object; an absent
     * params becomes Params().
     */
    @Serializable
    data class Params(

        @SerialName("preview")
        var preview: String = ""
    )
}
