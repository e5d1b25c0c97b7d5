/*
 * Holds a user's account, card, membership, balance, quota and visitor-count data, which Gson maps
 * from the server's snake_case JSON keys through each @SerializedName. Every field has an
 * initializer, so when Gson builds the object through the no-argument constructor, any key missing
 * from the JSON leaves that default in place. Membership sits in a nested VipStatus and projects
 * in a list of ProjectInfo.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class UserProfile {

    /**
     * Defaults to -1, which the anonymous profile keeps because no JSON ever fills it.
     */
    @SerializedName("id")
    var id: Int = -1

    /**
     * 账号ID 即手机号
     */
    @SerializedName("phone")
    var account: String = ""

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    var nickname: String = ""

    /**
     * 用户手机号
     */
    @SerializedName("mobile_num")
    var telephone: String = ""

    /**
     * 个性签名
     */
    @SerializedName("character")
    var character: String = ""

    /**
     * 爱好
     */
    @SerializedName("hobbies")
    var hobbies: List<String> = emptyList()

    /**
     * 人物标签
     */
    @SerializedName("tags")
    var tags: List<String> = emptyList()

    /**
     * 个人简介
     */
    @SerializedName("biography")
    var introduction: String = ""

    /**
     * 用户公司
     */
    @SerializedName("company_name")
    var company: String = ""

    /**
     * 用户职务
     */
    @SerializedName("title")
    var designation: String = ""

    /**
     * 用户公司官网链接
     */
    @SerializedName("company_website")
    var website: String = ""

    /**
     * 用户slogan
     */
    @SerializedName("slogan")
    var slogan: String = ""

    /**
     * 所属职业板块
     */
    @SerializedName("role")
    var role: String = ""

    /**
     * 音色ID
     */
    @SerializedName("tts_template_id")
    var ttsTemplateId: String = ""

    @SerializedName("avatar_url")
    var avatarUrl: String = ""

    @SerializedName("video_url")
    var videoUrl: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("company_introduce")
    var companyIntroduction: String = ""

    /**
     * Starts as an empty list rather than null, so callers can iterate it when the key is absent.
     */
    @SerializedName("projects")
    var projects: List<ProjectInfo> = emptyList()

    /**
     * Filled from the wechat_mini_url key despite its Kotlin name.
     */
    @SerializedName("wechat_mini_url")
    var distributionPosterUrl: String = ""

    @SerializedName("wechat_qr_code")
    var wechatQrCode: String = ""

    /**
     * Nested member_info object; when it is absent, the default VipStatus reports status -1.
     */
    @SerializedName("member_info")
    var vip: VipStatus = VipStatus()

    @SerializedName("digital_avatar_poster")
    var posterAvatarUrl: String = ""

    /**
     * Defaults to 1 when the is_update_psd key is absent.
     */
    @SerializedName("is_update_psd")
    var isNeedUpdatePassword:Int = 1

    @SerializedName("coin_balance")
    var coins: Int = 0

    @SerializedName("award")
    var award: Int = 0

    @SerializedName("mall_state")
    var mallState: Int = 1

    //服务商状态
    @SerializedName("team_state")
    var teamStatus: Int = 1

    /**
     * 脑大小
     */
    @SerializedName("max_brain_size")
    var maxBrainSize: Int = 0

    /**
     * The token counters below all default to 0 when their keys are absent.
     */
    @SerializedName("doc_token_count")
    var docTokenCount: Int = 0

    @SerializedName("video_token_count")
    var videoTokenCount: Int = 0

    @SerializedName("avatar_token_count")
    var avatarTokenCount: Int = 0

    @SerializedName("chat_token_count")
    var chatTokenCount: Int = 0

    /**
     * 用户隐藏手机号状态 1隐藏 0显示
     */
    @SerializedName("hide_phone")
    var hidePhone: Boolean = false

    /**
     * 用户禁止反馈状态 0允许被反馈 1禁止被反馈
     */
    @SerializedName("deny_feedback")
    var denyFeedback: Boolean = false

    /**
     * 用户禁止聊天状态 0允许聊天 1禁止聊天
     */
    @SerializedName("deny_chat")
    var denyChat: Boolean = false

    /**
     * 访问量
     */
    @SerializedName("visit_count")
    var visitCount: Int = 0

    /**
     * 互动量
     */
    @SerializedName("interact_count")
    var interactCount: Int = 0

    /**
     * 反馈量
     */
    @SerializedName("feedback_count")
    var feedbackCount: Int = 0

    /**
     * The anonymous instance is created once, on first access, and the same object is returned
     * afterwards, so a change to any of its vars is seen by every holder of it.
     */
    companion object {
        val anonymous: UserProfile by lazy {
            UserProfile()
        }
    }
}
