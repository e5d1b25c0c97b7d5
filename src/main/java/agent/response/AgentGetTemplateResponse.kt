/*
 * Maps one template's JSON onto Kotlin names through @SerialName, with the image pair nested under
 * Profile and the feature list under Feature. Every field has a default, so a missing object or
 * key decodes to empty values.
 */
package agent.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One agent template of GET agents/templates. Absent keys keep their defaults.
 */
@Serializable
data class AgentGetTemplateResponse(
    val id: Long = 0L,
    val name: String = "",
    @SerialName("desc") val description: String = "",
    @SerialName("imgs") val profile: Profile = Profile(),
    @SerialName("feature") val feature: Feature = Feature(),
) {
    @Serializable
    data class Profile(
        @SerialName("background") val cover: String = "",
        @SerialName("profile_picture") val avatar: String = "",
    )

    @Serializable
    data class Feature(
        @SerialName("points") val points: List<Point> = emptyList(),
    ) {
        @Serializable
        data class Point(
            @SerialName("text") val text: String = "",
        )
    }
}
