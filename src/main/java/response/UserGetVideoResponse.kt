/*
 * Serializable data model for a user video record that maps snake_case JSON keys onto properties.
 * Every property has a default, so absent keys decode without error.
 */
package response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName on the class replaces the class name as its serial identifier, for example in
 * polymorphic type discrimination.
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.user.UserGetVideoResponse")
data class UserGetVideoResponse(
    @SerialName("video_id")
    var id: Int = -1,
    @SerialName("user_id")
    var user: Int = -1,
    @SerialName("is_top")
    var isTop: Int = 1,
    @SerialName("update_time")
    var time: Long = 0,
    @SerialName("video_url")
    var url: String = "",
)
