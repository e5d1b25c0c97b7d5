package response

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The signed-in user as served by GET user/info (kotlinx-serialization model of the current network
 * stack; the Gson com.solnelor.aldania.bean.UserProfile belongs to the legacy client). The account id
 * is the phone number. Absent keys keep their defaults, so EMPTY stands for "no user".
 */
@Serializable
data class UserProfile(
    @SerialName("id")
    val id: Int = -1,
    /** 账号ID 即手机号 */
    @SerialName("phone")
    val phone: String = "",
    @SerialName("nickname")
    val nickname: String = "",
    @SerialName("mobile_num")
    val telephone: String = "",
    @SerialName("character")
    val character: String = "",
    @SerialName("hobbies")
    val hobbies: List<String> = emptyList(),
    @SerialName("tags")
    val tags: List<String> = emptyList(),
    @SerialName("biography")
    val introduction: String = "",
    @SerialName("company_name")
    val companyName: String = "",
    @SerialName("title")
    val designation: String = "",
    @SerialName("company_website")
    val website: String = "",
    @SerialName("avatar_url")
    val avatar: String = "",
    /** 音色ID */
    @SerialName("tts_template_id")
    val voiceId: String = "",
    @SerialName("agent_id")
    val agentId: Long = 0L,
    @SerialName("mall_id")
    val mallId: Long = 0L,
    /** 商城角色：0 未选择，1 未认证商家，2 商家，3 达人，4 分销商 */
    @SerialName("mall_role")
    val mallRole: Int = 0,
    @SerialName("member_info")
    val membership: Membership = Membership(),
    @SerialName("coin_balance")
    var points: Int = 0,
    @SerialName("hide_phone")
    val hidePhone: Boolean = false,
    @SerialName("deny_feedback")
    val denyFeedback: Boolean = false,
    @SerialName("wechat_mini_url")
    val distributionPosterUrl: String = "",
    @SerialName("wechat_qr_code")
    val wechatQrCode: String = "",
    /** 0 已激活，1 未激活 */
    @SerialName("invite_state")
    private val inviteStateValue: Int = 1,
    @SerialName("remaining_count")
    val remainingCount: Long = 0L,
    @SerialName("team_info")
    val teamInfo: TeamInfo = TeamInfo(),
    /** 1 = may edit for the team (also when in no team) */
    @SerialName("team_role")
    val teamRole: Int = 1,
    @SerialName("captain_role")
    val captainRole: Int = 1,
) {
    @Transient
    val inviteState: MutableState<Int> = mutableStateOf(inviteStateValue)

    @Serializable
    data class Membership(
        /** -1 无会员 */
        @SerialName("level")
        val level: Int = -1,
    )

    @Serializable
    data class TeamInfo(
        @SerialName("count")
        val count: Int = 0,
    )

    enum class RoleType(val value: Int) {
        UNDEFINED(0), UNVERIFIED(1), MERCHANT(2), KOL(3), DISTRIBUTOR(4);

        companion object {
            fun of(value: Int): RoleType = entries.firstOrNull { it.value == value } ?: UNDEFINED
        }
    }

    val roleType: RoleType get() = RoleType.of(mallRole)
    val role: RoleType get() = roleType
    val userId: String get() = phone
    val uid: String get() = phone
    val name: String get() = nickname
    val username: String get() = nickname
    val vipInfo: Membership get() = membership
    val avatarUrl: String get() = avatar
    /** Name of this user's folder under the app cache. */
    val cacheDir: String get() = phone

    fun name(): String = nickname
    fun role(): RoleType = roleType
    fun mallId(): Long = mallId
    fun hasPhone(): Boolean = phone.isNotBlank()

    companion object {
        val EMPTY: UserProfile = UserProfile()

        fun empty(): UserProfile = EMPTY
    }
}
