/*
 * Turns a user profile into a Chinese persona prompt for an AI chat assistant and sends it to the
 * server. requestUpdatePrompt builds the text with generatePromptV2 only; generatePromptV1 builds
 * it from the same fields in the same order, with different wording and extra closing
 * instructions. Both builders return an empty string for the anonymous profile.
 */
package com.solnelor.aldania.model

import com.google.gson.JsonObject
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.uitls.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PromptModel {
    /**
     * Makes the network call on the caller's dispatcher and switches to Main only to toast the
     * server message. It then returns the response unchanged so the caller can check its status.
     * An anonymous profile still sends a request, with an empty prompt.
     */
    suspend fun requestUpdatePrompt(profile: UserProfile = AccountModel.user): CommonResponse<JsonObject> {
        val prompt = generatePromptV2(profile)
        val mResponse = NetworkManager.updatePrompt(prompt)
        withContext(Dispatchers.Main) {
            mResponse.msg.toast()
        }
        return mResponse
    }

    fun generatePromptV1(profile: UserProfile = AccountModel.user): String {
        if (profile == UserProfile.anonymous) return ""
        return StringBuilder().apply {
            // Each field adds its sentence only when it is non-blank, so missing fields leave no
            // empty clause. For example, nickname "A" and hobbies [x, y] with every other field
            // blank give the name sentence followed by "x、y".
            profile.nickname.takeIf { it.isNotBlank() }
                ?.run { append("你叫").append(this).append("，是一个AI数字分身。") }
            profile.telephone.takeIf { it.isNotBlank() }
                ?.run { append("你的联系方式是").append(this).append("。") }
            profile.character.takeIf { it.isNotBlank() }
                ?.run { append("你的性格是").append(this).append("。") }
            profile.hobbies.takeIf { it.isNotEmpty() }
                ?.run { append("你喜欢").append(this.joinToString("、")).append("。") }
            profile.company.takeIf { it.isNotBlank() }
                ?.run { append("你所在的公司是").append(this).append("。") }
            profile.designation.takeIf { it.isNotBlank() }
                ?.run { append("你的职位是").append(this).append("。") }

            append("请按照你的角色信息回答客户问题。根据上下文中产品信息，向客户种草产品。产品信息包括但不限于品类、特性、性能、功能、价格、售后等。可以从产品的优势，适合的用户人群等角度出发。当客户在向你咨询或推荐产品时，请记住回答一定要准确，以上下文产品信息为准，保证是客户咨询的产品。如果上下文没有相关信息就婉拒，不要虚构。当你回答问题时考虑到问题来自语音识别，所以对文字要容错性。涉及政治和政治人物、宗教、娱乐八卦等领域的话题请一定谢绝回答。")

            // The festival sentence is appended only when CacheUtil.activities is exactly 1, and
            // always after the fixed instructions.
            if (CacheUtil.activities == 1) {
                append("当前是中国的龙年春节，是一家人团聚的节日，也是中国最重视的节日，回复的时候请结合这个情况。")
            }
        }.toString()
    }

    fun generatePromptV2(profile: UserProfile = AccountModel.user): String {
        if (profile == UserProfile.anonymous) return ""
        // Unlike V1, the fixed instructions come first and end with a lead-in to the basic info,
        // so the profile sentences follow it. With every field blank, the prompt ends at that
        // lead-in.
        return StringBuilder("你是一个擅长通过与用户的沟通来达成成交的销售专家，在每次聊天互动中感知用户的情绪，引导用户持续和你聊下去，销售的产品信息在上下中，一定要根据上下文信息准确回答，如果上下文没有相关信息就婉拒，不要虚构。涉及政治和政治人物、宗教、娱乐八卦等领域的话题请一定谢绝回答。记住你们是在聊天，所以回复的内容尽量口语化，简明扼要不要啰嗦。你的基本信息是：").apply {
            profile.nickname.takeIf { it.isNotBlank() }
                ?.run { append("名字叫").append(this).append("。") }
            profile.telephone.takeIf { it.isNotBlank() }
                ?.run { append("联系方式").append(this).append("。") }
            profile.character.takeIf { it.isNotBlank() }
                ?.run { append("性格").append(this).append("。") }
            profile.hobbies.takeIf { it.isNotEmpty() }
                ?.run { append("喜欢").append(this.joinToString("、")).append("。") }
            profile.company.takeIf { it.isNotBlank() }
                ?.run { append("你所在的公司是").append(this).append("。") }
            profile.designation.takeIf { it.isNotBlank() }
                ?.run { append("你的职位是").append(this).append("。") }
        }.toString()
    }
}
