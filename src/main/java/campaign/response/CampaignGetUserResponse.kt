package campaign.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One participation record of GET activity/user_activity. Absent keys keep their defaults.
 */
@Serializable
data class CampaignGetUserResponse(

    @SerialName("activity_id")
    val id: Long = 0,

    @SerialName("user_phone")
    val account: String = "",

    @SerialName("participation_type")
    val participationType: String = "",

    @SerialName("participation_status")
    val participationStatus: Int = 0,

    @SerialName("inviter_id")
    val inviterId: Long? = null,

    @SerialName("invite_code")
    val inviteCode: String = "",

    @SerialName("remark")
    val remark: String = "",
)
