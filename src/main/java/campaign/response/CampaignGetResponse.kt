/*
 * Holds one campaign record decoded with kotlinx.serialization and maps the snake_case JSON keys
 * onto Kotlin property names. Every property has a default, so a missing key decodes to 0 or an
 * empty string instead of failing.
 */
package campaign.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CampaignGetResponse(

    @SerialName("activity_id")
    val id: Long = 0,

    @SerialName("activity_type")
    val type: Long = 0,

    @SerialName("activity_name")
    val name: String = "",

    @SerialName("activity_detail")
    val detail: String = "",

    @SerialName("activity_rule")
    val rule: String = "",

    @SerialName("start_time")
    val startTime: String = "",

    @SerialName("end_time")
    val endTime: String = "",

    @SerialName("app_activity_url")
    val webUrl: String = "",

    @SerialName("app_banner_url")
    val bannerUrl:String = "",

    @SerialName("priority_level")
    val priority:Long = 0,

    @SerialName("status")
    val status:Long = 0,

    @SerialName("min_activity_url")
    val wechatActivityURL:String = ""
)
